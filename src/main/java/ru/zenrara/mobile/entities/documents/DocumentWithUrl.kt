/*
 * Describes a document with its links and file type, and optionally a bitmap, and sends it through
 * a Parcel field by field. createFromParcel must read in exactly the order writeToParcel writes,
 * including the bitmap presence flag.
 */
package ru.zenrara.mobile.entities.documents

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class DocumentWithUrl(
    val name:String,
    val guid: String,
    val url: String,
    val previewUrl: String?,
    val fileType: FileType,
    val bitmap: Bitmap? = null
):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(guid)
        parcel.writeString(url)
        parcel.writeString(previewUrl)
        parcel.writeString(fileType.name)
        // An int marker of 1 or 0 comes before the optional bitmap, so the reader knows whether
        // bitmap data follows.
        bitmap?.let{
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        }?: run{
            parcel.writeInt(0)
        }
    }

    companion object CREATOR: Parcelable.Creator<DocumentWithUrl> {
        override fun createFromParcel(parcel: Parcel): DocumentWithUrl {
            val name = parcel.readString()!!
            val guid = parcel.readString()!!
            val url = parcel.readString()!!
            // Stays nullable: a null previewUrl written above reads back as null.
            val previewUrl = parcel.readString()
            // FileType is stored by constant name, and valueOf throws if the name matches no
            // constant.
            val fileType = FileType.valueOf(parcel.readString()!!)
            val hasBitmap = parcel.readInt() != 0
            val bitmap = if(hasBitmap) Bitmap.CREATOR.createFromParcel(parcel) else null
            return DocumentWithUrl(
                name = name,
                guid = guid,
                url = url,

                previewUrl = previewUrl,
                fileType = fileType,
                bitmap = bitmap
            )
        }

        override fun newArray(size: Int): Array<DocumentWithUrl?> = arrayOfNulls(size)
    }
}

/*
 * Links each dialog kind to a numeric id, a layout resource and a style resource, and looks a
 * constant up from its id. CALL_BACK, CALL_BACK_2, CALL_BACK_SUCCESS and ERROR carry 0 as their
 * style, not a style resource.
 */
package ru.zenrara.mobile.flats

import ru.zenrara.mobile.R

enum class DialogType(val id: Int, val layout: Int, val style: Int) {
    ZOOM(0, R.layout.zoom_imageview, R.style.SheetDialog),
    SORT_FLATS(3, R.layout.dialog_sort_apartments, R.style.SheetDialog),
    CALL_BACK(4, R.layout.dialog_call, 0),
    CALL_BACK_2(5, R.layout.dialog_callback, 0),
    CALL_BACK_SUCCESS(50, R.layout.dialog_ok, 0),
    COMMENTS(7, R.layout.comments_pikpoint, R.style.SheetDialog1),
    TEXT_INPUT(8, R.layout.dialog_text_input, R.style.SheetDialog1),
    MESSAGE(9, R.layout.dialog_message, R.style.SheetDialog2),
    /**
     * ERROR reuses the call layout. Its id of -1 is also what from falls back to.
     */
    ERROR(-1, R.layout.dialog_call, 0),
    BULK(10, R.layout.dialog_bulk, R.style.SheetDialog),
    SURVEY(15, R.layout.dialog_survey, R.style.DialogStyle),
    BENEFITS(16, R.layout.fragment_select_benefit_in_flat, R.style.SheetDialog),
    PROMO_MINI(17, R.layout.dialog_promo_mini, R.style.SheetDialog),
    IPOTEKA_INFO(18, R.layout.dialog_ipoteka_form, R.style.SheetDialog),
    IPOTEKA_EDIT(19, R.layout.dialog_ipoteka_edit, R.style.SheetDialog),
    SIGNATURE(20, R.layout.dialog_signature , R.style.SheetDialog),
    SIGNATURE_DOCUMENT(21, R.layout.dialog_signature_document, R.style.SheetDialog),
    SIGNATURE_CONFIRM(22, R.layout.dialog_sms_signature, R.style.SheetDialog),
    SUBSCRIPTION(23, R.layout.subscription_dialog, R.style.SheetDialog),
    FIRSTPAY_NOTICE(24, R.layout.firstpay_notice_dialog, R.style.SheetDialog);

    companion object {
        /**
         * Scans every constant without stopping at the first match, so if two constants shared an
         * id, the later one would win. Ids that no constant has, such as 1 or 6, return ERROR.
         */
        @JvmStatic fun from(id:Int) : DialogType {
            var type = ERROR
            for (value in values())
                if (value.id == id) type = value

            return type
        }
    }
}

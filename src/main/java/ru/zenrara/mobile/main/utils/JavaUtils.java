/*
 * Static, stateless helpers for small formatting and lookup jobs: grouping the digits of a number
 * string, choosing Russian plural word forms for ages and counts, checking email syntax, finding
 * MIME types from a URL or file name, turning a limited HTML fragment into plain text, and copying
 * a stream. The methods do not share data. The only calls between them are the Integer overload of
 * ParsingNumber delegating to the String one and getFileMimeType using getFileExtension.
 */
package ru.zenrara.mobile.main.utils;

import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ChoiceFormat;

public class JavaUtils {

    // Разбивает число на группы по три цифры справа налево
    public static String  ParsingNumber(String bankcard){
        String newBankCard ="";
        String his = "";
        int len  = bankcard.length();
        // Walks from the right end, taking three characters per pass (the step of 2 plus the i--
        // in the third-character branch), and adds a space only when a character remains to the
        // left, so his is built reversed: "1234567" gives "765 432 1", "123" gives "123" and ""
        // gives "".
        for(int i=len;i>0;i-=2) {
            his = his + bankcard.substring(i-1,i);
            if (i-2>=0) {
                his = his+ bankcard.substring(i-2,i-1);
            }
            if (i-3>=0) {
                his = his+ bankcard.substring(i-3,i-2);
                if (i-4>=0) {
                    his = his+ " ";
                }
                i--;
            }
        }
        len  = his.length();
        // Reverses his into reading order, so "765 432 1" becomes "1 234 567".
        for(int i=len;i>0;i--) {
            newBankCard = newBankCard+his.substring(i-1,i);
        }
        return newBankCard;
    }
    public static String  ParsingNumber(Integer bankcards){
        return ParsingNumber(bankcards.toString());
    }

    public  static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }

    }
    public static String getAge(int age) {

        double[] limits = new double[]{0,1,2, 5};
        String[]  formats = new String[]{"лет","год", "года", "лет"};

        ChoiceFormat form = new ChoiceFormat(limits, formats);
        int x = age % 100;
        // Endings 11 to 14 use the whole age, which is at least 5 and so always gets "лет";
        // otherwise the last digit picks the form: 21 gives "21 год", 23 gives "23 года", 112
        // gives "112 лет".
        if (11<=x&&x<=14) x = age; else x = age % 10;
        return   age+" "+form.format(x);
    }
    public static String getMimeType(String url)
    {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // The result is null whenever MimeTypeMap knows no type for the extension it finds.
        if (extension != null)
        {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
    public static String getFileMimeType(String fileName) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(fileName));
    }
    private static String getFileExtension(String fileName) {

        // Returns the text after the last dot of the segment after the last '/', so
        // "a/b.photo.png" gives "png"; for an empty or null name, a name ending in '/', or a last
        // segment with no dot, the string "image/jpeg" is returned instead.
        String type = "image/jpeg";
            if (!TextUtils.isEmpty(fileName)) {
                int lastUnixPos = fileName.lastIndexOf('/');

                if (lastUnixPos >= 0)
                    fileName = fileName.substring(lastUnixPos+1);
                if (!fileName.isEmpty()) {
                    int lastDotPos = fileName.lastIndexOf('.');

                    if (lastDotPos >= 0)

                        return fileName.substring(lastDotPos+1);

                }

            }
        return type;
    }
    public static String formatHTML(String input) {

        // "&amp;" goes first, so double escaped entities like "&amp;nbsp;" become "nbsp;" and are
        // caught by the bare replacements.
        return Html.fromHtml(
                input.replace("&amp;","")
                .replace("<p>","")
                .replace("</p>","<br>")
                .replace("&laquo;","«")
                .replace("&raquo;","»")
                .replace("laquo;","«")
                .replace("raquo;","»")
                .replace("</p>","")
                .replace("&nbsp;"," ")
                .replace("nbsp;"," ")
                .replace("&mdash;","—")
                .replace("mdash;","—")
                .replace("&thinsp;"," ")
            ).toString().replace("<br><br>", "");

    }
    /**
     * Neither stream is closed here; an IOException is rethrown as an unchecked exception, so a
     * partial copy never looks like a full one to the caller.
     */
    public static void copyStream(InputStream input, OutputStream output) {

        try {   byte[] buffer = new byte[1024];

            int bytesRead;
            // Each pass writes only bytesRead bytes, so a short final read never copies leftover
            // buffer content; -1 marks the end of input.
            while ((bytesRead = input.read(buffer, 0 , 1024)) != -1)
            {
               output.write(buffer, 0, bytesRead);
            }
        } catch (IOException e){
             throw new RuntimeException(e);
        }
    }
    public static String fixNumerical(int cnt, String... strs) {
      // The tens digit is checked first, so 10 to 19 always take strs[2]; then a last digit of 1
      // takes strs[0] and 2 to 4 take strs[1]: 21 gives strs[0], 23 strs[1], 25 and 11 strs[2]. At
      // least three strings are needed.
      int digit = Integer.valueOf(cnt % 100 / 10);
      if (digit == 1) return String.format("%d %s", cnt, strs[2]);
      digit = Integer.valueOf(cnt % 10);
      if (digit == 1) return String.format("%d %s", cnt, strs[0]);
      else if (digit == 2 || digit == 3 || digit == 4) return String.format("%d %s", cnt, strs[1]);
      else return String.format("%d %s", cnt, strs[2]);
    }

}

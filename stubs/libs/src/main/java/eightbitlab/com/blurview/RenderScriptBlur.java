// Stand-in for com.eightbitlab:blurview: the RenderScript blur algorithm. Blurring is rendering, so
// this one holds nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}

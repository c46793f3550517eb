/*
 * Shows a title-less dialog whose cancel button closes it and whose download button passes a
 * market URL to GooglePlayWrapper. Because the URL is read only at click time, setPkgName can
 * change the target before or after the dialog is shown.
 */
package com.quaviro.keyboard.theme.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.quaviro.keyboard.theme.Catsstay.GooglePlayWrapper;
import com.quaviro.keyboard.theme.Catsstay.R;

/**
 * Confirmation dialog whose download button opens a market details link; the target package
 * defaults to com.quaviro.smartinput until setPkgName replaces it.
 */
public class ConfirmDialog extends Dialog {
    /**
     * One listener instance serves both buttons and dispatches on the clicked view's id.
     */
    private ViewOnClickListener mListener = new ViewOnClickListener();
    private Context mContext;
    private String keyboardPkgSearch;

    public ConfirmDialog(Context context) {
        super(context);
        mContext = context;
        // The referrer is percent-encoded (%3D for '=', %26 for '&') so it stays a single query
        // value, e.g. host package com.example decodes to utm_source=com.example&utm_medium=cpc.
        keyboardPkgSearch = "market://details?id=com.quaviro.smartinput&referrer=utm_source%3D"+context.getPackageName()+"%26utm_medium%3Dcpc";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because a window feature requested after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.confirm_dialog);
        findViewById(R.id.dialog_cancel).setOnClickListener(mListener);
        findViewById(R.id.dialog_download).setOnClickListener(mListener);
    }

    public void setPkgName(String pkgName){
        keyboardPkgSearch = "market://details?id="+pkgName+"&referrer=utm_source%3D"+mContext.getPackageName()+"%26utm_medium%3Dcpc";    }

    class ViewOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_cancel:
                    dismiss();
                    break;
                case R.id.dialog_download:
                    // The dialog stays open after this call; only the cancel button or another
                    // view id dismisses it.
                    GooglePlayWrapper.findApplicationFromGooglePlay(mContext, keyboardPkgSearch);
                    break;
                default:
                    dismiss();
                    break;
            }
        }

    }

}

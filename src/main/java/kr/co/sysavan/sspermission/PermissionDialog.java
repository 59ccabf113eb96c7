/*
 * Builds a dialog of guide text over an OK button whose click goes to the caller's listener; the
 * dialog never dismisses itself.
 */
package kr.co.sysavan.sspermission;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionDialog extends Dialog {

    public PermissionDialog(Context context, View.OnClickListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView guide = new TextView(context);
        guide.setText("The camera lets you color with pictures you take. Allow it when asked.");
        layout.addView(guide);
        Button button = new Button(context);
        // A fixed platform id lets the caller find the button with findViewById.
        button.setId(android.R.id.button1);
        button.setText("OK");
        button.setOnClickListener(listener);
        layout.addView(button);
        setContentView(layout);
    }
}

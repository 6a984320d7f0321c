/*
 * Shows the account-recovered screen and wires up its three controls. The close image and the
 * set-password button each finish the host activity. The relogin button starts the login activity
 * again with auto-login turned off. The views are looked up and given listeners once, right after
 * the layout is inflated.
 */
package app.login.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import sdk.game.app.core.R;

public class AccountRecoverSuccessFragment extends BaseFragment {
    public String logTag = "AccountRecoverSuccesssFragment";

    public ImageView closeImage;
    public Button reloginButton;
    public Button setPasswordButton;

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle save) {
        // The layout is inflated with a null parent, so its root layout parameters are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.account_recover_success, null);
        bindViews(view);
        return view;
    }

    public void bindViews(View view) {
        closeImage = view.findViewById(R.id.close);
        reloginButton = view.findViewById(R.id.relogin);
        setPasswordButton = view.findViewById(R.id.set_password);
        closeImage.setOnClickListener(new FinishClickListener(this));
        reloginButton.setOnClickListener(new ReloginClickListener(this));
        setPasswordButton.setOnClickListener(new ExitClickListener(this));
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so this fragment does not consume the back press.
        return false;
    }
}

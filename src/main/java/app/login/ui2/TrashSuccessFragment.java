/*
 * Shows the screen confirming that the account was deleted. It inflates the layout and attaches
 * listeners to the close image and the confirm button.
 */
package app.login.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;

public class TrashSuccessFragment extends BaseFragment {
    public ImageView closeImage;
    public Button confirmButton;
    public String tag = "TrashSuccess";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating without a parent means the layout's root does not get layout parameters from
        // the container.
        View view = inflater.inflate(LayoutIds.trashAccountSuccessLayout, null);
        bindViews(view);
        return view;
    }

    public void bindViews(View v) {
        this.closeImage = v.findViewById(ResourceIds.trashSuccessCloseImage);
        this.confirmButton = v.findViewById(ResourceIds.trashSuccessConfirmButton);
        this.closeImage.setOnClickListener(new CloseImageClickListener(this));
        this.confirmButton.setOnClickListener(new ConfirmButtonClickListener(this));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}

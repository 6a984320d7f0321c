package app.auth.task;

import app.social.AbstractCallback;

@SuppressWarnings("all")
public class BindSixCallback extends AbstractCallback {

    public BindSixCallback(ThirdPartyBindTask task) {}

    @Override
    public void onNeutralClick() {}
}

package app.auth.task;

import app.social.AbstractCallback;

@SuppressWarnings("all")
public class BindEightCallback extends AbstractCallback {

    public BindEightCallback(ThirdPartyBindTask task) {}

    @Override
    public void onNeutralClick() {}

}

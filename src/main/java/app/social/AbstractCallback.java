package app.social;

public abstract class AbstractCallback {

    public void onSuccess(String openType, String userName, String openId, String accessToken, String appToken) {
    }

    public void onFailure(String message) {
    }

    public void onError(String message) {
    }

    public void onCancel() {
    }

    public void execute() {
    }

    public void onComplete() {
    }

    public void onNeutralClick() {
    }
}

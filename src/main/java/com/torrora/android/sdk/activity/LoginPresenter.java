package com.torrora.android.sdk.activity;

public class LoginPresenter {
    public final HWLoginActivity activity;

    public LoginPresenter(HWLoginActivity activity) {
        this.activity = activity;
    }

    public void login(String account, String password) {
    }

    public void guestLogin() {
    }

    public void submitInput(String input) {
    }

    public void register(String account, String password, String code) {
    }

    public void sendCode(String email, String sendType) {
    }

    public void submitCode(String email, String code, String password) {
    }

    public void requestLogin() {
    }

    public void showLoginPage() {
    }

    public void showRegisterPage() {
    }

    public void submitToken(String token) {
    }
}

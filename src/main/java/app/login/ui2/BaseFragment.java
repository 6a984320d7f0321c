package app.login.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class BaseFragment extends Fragment {
    public boolean F;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        a(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        Z();
    }

    @Override
    public void onResume() {
        super.onResume();
        Y();
    }

    @Override
    public void onPause() {
        super.onPause();
        X();
    }

    @Override
    public void onStop() {
        super.onStop();
        aa();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        T();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        W();
    }

    public void a(Activity activity) {
        F = true;
    }

    public void a(Context context) {
        F = true;
    }

    public void c(Bundle savedInstanceState) {
        F = true;
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
        F = true;
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    public void Z() {
        F = true;
    }

    public void Y() {
        F = true;
    }

    public void X() {
        F = true;
    }

    public void aa() {
        F = true;
    }

    public void T() {
        F = true;
    }

    public void W() {
        F = true;
    }

    public FragmentActivity h() {
        return getActivity();
    }

    public Bundle m() {
        return getArguments();
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public Context o() {
        return getContext();
    }

    public FragmentManager t() {
        return getFragmentManager();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public boolean qa() {
        return false;
    }

    public boolean onBackPressed() {
        return qa();
    }
}

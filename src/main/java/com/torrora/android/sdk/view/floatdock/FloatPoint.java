package com.torrora.android.sdk.view.floatdock;

public class FloatPoint {
    public float x;
    public float y;
    public float velocityX;
    public float velocityY;
    public float accelerationX;
    public float accelerationY;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public FloatPoint(float x, float y, float velocityX, float velocityY, float accelerationX, float accelerationY) {
        this.x = x;
        this.y = y;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.accelerationX = accelerationX;
        this.accelerationY = accelerationY;
    }

    public float getVelocityY() {
        return velocityY;
    }

    public float getAccelerationY() {
        return accelerationY;
    }
}

package com.torrora.android.sdk.view.floatdock;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class VelocityTracker {
    public List<MotionEvent> samples = new ArrayList<>();
    public List<Velocity> velocities = new ArrayList<>();
    public boolean velocitiesReady;

    public void addMovement(MotionEvent event) {
    }

    public void computeVelocity() {
    }

    public float getXVelocity() {
        return 0f;
    }

    public void reset() {
    }

    public static class Velocity {
        public float x;
        public float y;
    }
}

package com.torrora.android.sdk.view.floatdock;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class VelocityTracker {
    public List<Sample> samples = new ArrayList<>();
    public List<Velocity> velocities = new ArrayList<>();
    public boolean velocitiesReady;

    public void addMovement(MotionEvent event) {
        Sample sample = new Sample();
        sample.x = event.getRawX();
        sample.y = event.getRawY();
        sample.time = event.getEventTime();
        samples.add(sample);
    }

    public void computeVelocity() {
        velocities.clear();
        for (int i = 1; i < samples.size(); i++) {
            Sample from = samples.get(i - 1);
            Sample to = samples.get(i);
            if (to.time > from.time) {
                Velocity velocity = new Velocity();
                velocity.x = (to.x - from.x) * 1000f / (to.time - from.time);
                velocity.y = (to.y - from.y) * 1000f / (to.time - from.time);
                velocities.add(velocity);
            }
        }
        velocitiesReady = !velocities.isEmpty();
    }

    public float getXVelocity() {
        return velocities.isEmpty() ? 0f : velocities.get(velocities.size() - 1).x;
    }

    public void reset() {
        velocities.clear();
        velocitiesReady = false;
    }

    public static class Sample {
        public float x;
        public float y;
        public long time;
    }

    public static class Velocity {
        public float x;
        public float y;
    }
}

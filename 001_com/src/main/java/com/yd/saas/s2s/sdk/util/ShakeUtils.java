/*
 * Watches the accelerometer and, while showing is set, calls the listener once when the change in
 * summed acceleration, scaled by the sampling interval, exceeds a threshold, then vibrates for 500
 * ms. Listening starts in the constructor and stops in destroy. After one trigger, the instance
 * ignores all further events.
 */
package com.yd.saas.s2s.sdk.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

public class ShakeUtils implements SensorEventListener {

    public interface ShakeSuccess {
        void onSuccess();
    }

    private ShakeSuccess listener;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private long lastUpdateTime = 0;
    /**
     * Static, so every instance shares it and each constructor overwrites it: 400 by default, or
     * scaled by a positive sensitivity, so 0.5 gives 200.
     */
    private static double shakeThreshold = 400;
    private float lastX;
    private float lastY;
    private float lastZ;
    private boolean shakeTriggered = false;
    private double sensitivity = 0.0;
    private boolean showing = false; // 开始监听摇动，当摇动的时候是否在展示广告，true：开始监听； false：结束监听
    private Context context;

    public ShakeUtils(Context context, ShakeSuccess listener, double sensitivity) {
        this.listener = listener;
        this.context = context;
        this.sensitivity = sensitivity;
        this.sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        // Type 1 is the accelerometer, and delay 3 is the normal sensor rate.
        this.accelerometer = this.sensorManager.getDefaultSensor(1);
        this.sensorManager.registerListener(this, this.accelerometer, 3);
        shakeThreshold = 400.0;
        if (sensitivity > 0.0) {
            shakeThreshold = 400.0 * sensitivity;
        }
    }

    /**
     * Unregisters the listener; a second call finds the manager null and does nothing.
     */
    public void destroy() {
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
            this.sensorManager = null;
        }
        if (this.accelerometer != null) {
            this.accelerometer = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Latched after the first trigger; a new instance is needed to detect another shake.
        if (this.shakeTriggered) {
            return;
        }
        if (event.sensor.getType() == 1) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            long currentTime = System.currentTimeMillis();
            long timeInterval = currentTime - this.lastUpdateTime;
            // Samples under 100 ms apart are dropped. lastUpdateTime starts at 0, so the first
            // event always passes and is compared with zero previous values.
            if (timeInterval > 100) {
                this.lastUpdateTime = currentTime;
                // Compares the sum of the three axes with the previous sum, relative to the
                // interval: a change of 2.0 over 200 ms gives 2 / 200 * 10000 = 100, below the
                // default 400.
                double speed = Math.abs(((x + y) + z) - this.lastX - this.lastY - this.lastZ) / timeInterval * 10000.0f;
                if (speed > shakeThreshold) {
                    // When showing is off, a fast movement is measured and discarded; it is not
                    // kept as a pending trigger.
                    if (showing) {
                        this.shakeTriggered = true;
                        this.listener.onSuccess();
                        try {
                            ((Vibrator)this.context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
                        } catch (Throwable e) {

                        }
                    }
                }
                // Previous values are updated on every accepted sample, whether or not it
                // triggered.
                this.lastX = x;
                this.lastY = y;
                this.lastZ = z;
            }
        }
    }

    public void setShow(boolean showing) {
        this.showing = showing;
    }
}

/*
 * Probes sensor access for a permission check by briefly registering a no-op listener on the
 * default step-detector sensor and reporting whether that worked.
 */
package cn.talrator.utils.permission.checker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class SensorActivityTest implements PermissionTest {

    /**
     * Shared no-op listener; it exists only so a registration can be attempted and then undone
     * with the same object.
     */
    private static final SensorEventListener SENSOR_EVENT_LISTENER = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

    };

    private Context mContext;

    SensorActivityTest(Context context) {
        mContext = context;
    }

    @Override
    public boolean test() throws Throwable {
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        // The check passes when registering and unregistering run without throwing; if any step
        // throws, it still passes when the device does not report the step-detector feature, and
        // fails otherwise.
        try {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            sensorManager.registerListener(SENSOR_EVENT_LISTENER, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.unregisterListener(SENSOR_EVENT_LISTENER, sensor);
            return true;
        } catch (Throwable e) {
            // 设备没有计步传感器时视为检测通过
            return !mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
        }
    }
}

/*
 * Tracks the device's x-axis acceleration: once registered, the sensor framework calls
 * onSensorChanged and each reading overwrites accelX, which other code polls. Accuracy changes are
 * ignored.
 */
package app.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class AccelerometerListener implements SensorEventListener {
   public float accelX;

   /**
    * Registers for the first accelerometer at SENSOR_DELAY_GAME. With no accelerometer, accelX
    * stays 0.
    */
   public AccelerometerListener(Context ctx) {
      SensorManager manager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
      if (manager.getSensorList(Sensor.TYPE_ACCELEROMETER).size() != 0) {
         manager.registerListener(this, manager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0), SensorManager.SENSOR_DELAY_GAME);
      }
   }

   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   public void onSensorChanged(SensorEvent event) {
      // values[0] is the acceleration along the device x axis in m/s², gravity included.
      this.accelX = event.values[0];
   }
}

package app.ads;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class AccelerometerListener implements SensorEventListener {
   public float accelX;

   /**
    * Registers for the first accelerometer (type 1) at delay 1, which is SENSOR_DELAY_GAME. With
    * no accelerometer, accelX stays 0.
    */
   public AccelerometerListener(Context ctx) {
      SensorManager manager = (SensorManager) ctx.getSystemService("sensor");
      if (manager.getSensorList(1).size() != 0) {
         manager.registerListener(this, (Sensor) manager.getSensorList(1).get(0), 1);
      }
   }

   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   /**
    * Only the x axis is stored. The y and z readings are discarded.
    */
   public void onSensorChanged(SensorEvent event) {
      float[] values = event.values;
      this.accelX = values[0];
      float accelY = values[1];
      float accelZ = values[2];
   }
}

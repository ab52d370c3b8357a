/*
 * Static helpers write booleans, floats, ints and longs as encrypted text into the private
 * preferences file "license", and read them back, along with strings. A write converts the value
 * to its string form and encrypts it with PBEWithMD5AndDES. The key comes from a fixed character
 * array, with the device's ANDROID_ID as salt and 20 iterations. The result is Base64-encoded and
 * committed. A read returns the caller's default when the key is absent, and otherwise decrypts
 * and parses the stored text.
 */
package com.talnenia.mb.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;

import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/** Storage container for settings. Settings are encoded with the device id and stored in the shared file "license". */
public class ObscuredSharedPreferences {

	  protected static final String UTF8 = "utf-8";
	  /**
	   * Password for key derivation; encrypt and decrypt both build their key from it, so changing
	   * it makes earlier stored values unreadable.
	   */
	  private static final char[] SEKRIT = {'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};

	  protected SharedPreferences delegate;
	  protected Context context;
	  
	  /**
	   * Stores the value's toString text encrypted; for example putInt(c, "level", 3) saves
	   * encrypt(c, "3"), and commit writes synchronously before returning.
	   */
	  public static void putBoolean(Context c, String key, boolean val) {
		    getEditor(c).putString(key, encrypt(c,Boolean.toString(val))).commit();
		  }


	  public static void putFloat(Context c, String key, float val) {
		    getEditor(c).putString(key, encrypt(c,Float.toString(val))).commit();
		  }

		 
		  public static void putInt(Context c, String key, int val) {
		    getEditor(c).putString(key, encrypt(c,Integer.toString(val))).commit();
		  }

		 
		  public static void putLong(Context c, String key, long val) {
		    getEditor(c).putString(key, encrypt(c,Long.toString(val))).commit();
		  }

		  
		  public SharedPreferences.Editor putStringSet(String k, Set<String> v) {
		    return null;
		  }

		  
		  public Map<String, ?> getAll() {
		    throw new UnsupportedOperationException();
		  }


		  /**
		   * Boolean.parseBoolean yields false for any decrypted text other than "true" ignoring
		   * case, rather than throwing.
		   */
		  public static boolean getBoolean(Context c, String key, boolean defValue) {
		    final String v = getPreferences(c).getString(key, null);
		    return v != null ? Boolean.parseBoolean(decrypt(c,v)) : defValue;
		  }

		  
		  public static float getFloat(Context c, String key, float defValue) {
		    final String v = getPreferences(c).getString(key, null);
		    return v != null ? Float.parseFloat(decrypt(c,v)) : defValue;
		  }

		  
		  /**
		   * A value stored by putFloat, such as "3.5", makes parseInt throw NumberFormatException,
		   * so read each key with the type it was written as.
		   */
		  public static int getInt(Context c, String key, int defValue) {
		    final String v = getPreferences(c).getString(key, null);
		    return v != null ? Integer.parseInt(decrypt(c,v)) : defValue;
		  }

		  
		  public static long getLong(Context c, String key, long defValue) {
		    final String v = getPreferences(c).getString(key, null);
		    return v != null ? Long.parseLong(decrypt(c,v)) : defValue;
		  }

		  
		  public static String getString(Context c, String key, String defValue) {
		    final String v = getPreferences(c).getString(key, null);
		    return v != null ? decrypt(c,v) : defValue;
		  }


		  /**
		   * Each call returns a fresh editor; changes take effect only once the caller commits or
		   * applies it.
		   */
		  public static SharedPreferences.Editor getEditor(Context c) {
		    return getPreferences(c).edit();
		  }

		  
		  public static void deleteKey(Context c, String key) {
			  SharedPreferences.Editor e = getPreferences(c).edit();
			  e.remove(key);
			  e.commit();
			  }
		  
		  public static SharedPreferences getPreferences(Context c) {
		    return c.getSharedPreferences("license", Context.MODE_PRIVATE);
		  }


		  protected static String encrypt(Context c, String value) {
		    try {
		      // A null value is encrypted as zero bytes, so it later decrypts to an empty string
		      // rather than null.
		      final byte[] bytes = value!=null ? value.getBytes(UTF8) : new byte[0];
		      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
		      SecretKey key = keyFactory.generateSecret(new PBEKeySpec(SEKRIT));
		      Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
		      pbeCipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(Settings.Secure.getString(c.getContentResolver(),
			            Settings.Secure.ANDROID_ID).getBytes(UTF8), 20));
		      return new String(Base64.encode(pbeCipher.doFinal(bytes), Base64.NO_WRAP),UTF8);
		    } 
		    catch( Exception e ) 
		    {
		      // Every failure is rethrown unchecked, so the put and get helpers throw
		      // RuntimeException instead of falling back to a default.
		      throw new RuntimeException(e);
		    }
		  }


		  protected static String decrypt(Context c, String value) {
		    try {
		      final byte[] bytes = value!=null ? Base64.decode(value,Base64.DEFAULT) : new byte[0];
		      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
		      SecretKey key = keyFactory.generateSecret(new PBEKeySpec(SEKRIT));
		      Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
		    pbeCipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(Settings.Secure.getString(c.getContentResolver(),Settings.Secure.ANDROID_ID).getBytes(UTF8), 20));
		      return new String(pbeCipher.doFinal(bytes),UTF8);
		    } 
		    catch( Exception e ) 
		    {
		      throw new RuntimeException(e);
		    }
		  }
}

/*
 * Stores small values encrypted in the "license" SharedPreferences file, installs a baseline
 * profile from the APK's assets into the package's primary.prof, builds two ComponentSpec
 * registrations, and holds two binary searches plus static lookup tables. Every preference getter
 * goes through decrypt and every putter through encrypt, and both derive the key from
 * passwordChars salted with the device's android_id. installProfile drives a ProfileWriter through
 * reading, checking, transcoding and copying the profile. It then records the package's
 * lastUpdateTime with writeProfileTimestamp so that a later unforced call can skip the work. The
 * static decoded field is shared by every decrypt call.
 */
package gfx;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import codec.VenueData;
import common.Marker;
import components.ComponentSpec;
import components.Requirement;
import components.Texture;
import components.ValueFactory;
import config.Config;
import encoding.Log2;
import features.Feature;
import platform.VersionFactory;
import platform.VersionInfo;
import profile.DexProfile;
import profile.ProfileCallback;
import profile.ProfileStatus;
import profile.ProfileWriter;
import tasks.TaskRunner;
import versions.VersionExtractor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public abstract class Tile {

    /**
     * Zero-length arrays shared by every user; because they hold no elements, no caller can change
     * their contents.
     */
    public static final Object[] emptyObjects = new Object[0];
    public static final int[] emptyInts = new int[0];

    /**
     * Searches the first n elements of array, which must be sorted ascending, and returns the
     * index of key or, if absent, ~insertionPoint, which is always negative. Example: array
     * {1,3,5}, n=3, key=4: mid=1 gives 3<4 so low=2; mid=2 gives 5>4 so high=1; the loop ends and
     * ~2 = -3 is returned, from which ~(-3) = 2 recovers the insertion point. With n=0 it returns
     * ~0 = -1. With duplicates, any matching index may be returned.
     */
    public static int binarySearchInt(int n, int key, int[] array) {
        int high = n - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low+high overflows int.
            int mid = (low + high) >>> 1;
            int value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Same contract as binarySearchInt for long keys, but the argument order differs. In
     * binarySearchInt, n and key are both int, so swapping them there still compiles.
     */
    public static int binarySearchLong(long[] array, int n, long key) {
        int high = n - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long value = array[mid];
            if (value < key) {
                low = mid + 1;
                continue;
            }
            if (value <= key) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Returns false when the key is absent. Otherwise the decrypted text goes to
     * Boolean.parseBoolean, which yields true only for "true" in any letter case. If decryption
     * fails, decrypt hands back the Base64 text itself, which parses as false.
     */
    public static boolean getBoolean(Context context, String key) {
        String stored = context.getSharedPreferences("license", Context.MODE_PRIVATE).getString(key, null);
        return stored != null ? Boolean.parseBoolean(decrypt(context, stored)) : false;
    }

    /**
     * Each call opens a fresh editor on the "license" file, and the put methods below commit it at
     * once, so every write is its own synchronous commit.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences("license", Context.MODE_PRIVATE).edit();
    }

    /**
     * Decryption and parsing run before the null check, and any exception they raise is swallowed.
     * The ternary then returns defaultValue whenever nothing was stored, whatever parsing
     * produced.
     */
    public static float getFloat(Context context, String key, float defaultValue) {
        String stored = context.getSharedPreferences("license", Context.MODE_PRIVATE).getString(key, null);
        float parsed;
        try {
            parsed = Float.parseFloat(decrypt(context, stored));
        }
        catch (Exception ignored) {
            parsed = defaultValue;
        }
        return stored != null ? parsed : defaultValue;
    }

    /**
     * defaultValue comes first here, unlike in getFloat. Only NumberFormatException is caught, so
     * the default is used when the decrypted text isn't an integer. That includes the case where
     * decryption failed and decrypt returned the Base64 text unchanged.
     */
    public static int getInt(int defaultValue, Context context, String key) {
        String stored = context.getSharedPreferences("license", Context.MODE_PRIVATE).getString(key, null);
        int parsed;
        try {
            parsed = Integer.parseInt(decrypt(context, stored));
        }
        catch (NumberFormatException ignored) {
            parsed = defaultValue;
        }
        return stored != null ? parsed : defaultValue;
    }

    /**
     * Overwrites the marker file with the package's 8-byte lastUpdateTime, which installProfile
     * compares against before deciding to skip. Write errors are ignored and leave a missing,
     * partial or stale marker. Any of these only makes the next unforced installProfile call redo
     * the install.
     */
    public static void writeProfileTimestamp(PackageInfo packageInfo, File filesDir) {
        File timestampFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(timestampFile))) {
            dataOutputStream.writeLong(packageInfo.lastUpdateTime);
        } catch (IOException ignored) {
        }
    }

    public static final boolean[] flags = new boolean[3];
    /**
     * Holds the result of the most recent decrypt call, or its input when doFinal threw a
     * RuntimeException; every call overwrites it.
     */
    public static java.lang.String decoded;

    /**
     * Encrypts the UTF-8 bytes of string with PBEWithMD5AndDES, using passwordChars as the
     * password, and returns the ciphertext as Base64 without line wraps (flag 2); a null string is
     * encrypted as an empty byte array. Any failure, checked or runtime, returns string unchanged,
     * so a value in the preferences may be stored as plaintext.
     */
    public static String encrypt(Context context, String string) {
        try {
            byte[] bytes = string != null ? string.getBytes("utf-8") : new byte[0];
            SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(new PBEKeySpec(passwordChars));
            // The cipher is initialised next with mode 1, Cipher.ENCRYPT_MODE, and 20 PBE
            // iterations. decrypt must use the same password, salt and count to reverse it.
            Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
            // the device's android_id serves as the salt
            cipher.init(1, key, new PBEParameterSpec(Settings.Secure.getString(context.getContentResolver(), "android_id").getBytes("utf-8"), 20));
            try {
                // A RuntimeException from doFinal falls through to the plaintext return below;
                // checked crypto exceptions reach the outer catch, with the same result.
                return new String(Base64.encode(cipher.doFinal(bytes), 2), "utf-8");
            }
            catch (RuntimeException ignored) {
            }
            return string;
        }
        catch (Exception ignored) {
            return string;
        }
    }

    /**
     * Reverses encrypt: the text is Base64-decoded with default flags (0), then decrypted in mode
     * 2, Cipher.DECRYPT_MODE, with the same password, salt and iteration count. If decoding, key
     * setup or a checked decryption error fails, the input is returned as is. A RuntimeException
     * from doFinal also returns the input, routed through decoded.
     */
    public static String decrypt(Context context, String string) {
        try {
            byte[] bytes = string != null ? Base64.decode(string, 0) : new byte[0];
            SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(new PBEKeySpec(passwordChars));
            Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
            cipher.init(2, key, new PBEParameterSpec(Settings.Secure.getString(context.getContentResolver(), "android_id").getBytes("utf-8"), 20));
            try {
                decoded = new String(cipher.doFinal(bytes), "utf-8");
            }
            catch (RuntimeException ignored) {
                decoded = string;
            }
            return decoded;
        }
        catch (Exception ignored) {
            return string;
        }
    }

    /**
     * Stores the value as text encrypted by encrypt and commits synchronously. All put and get
     * helpers share the "license" file, so each value needs its own key.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        getEditor(context).putString(key, encrypt(context, Boolean.toString(value))).commit();
    }

    /**
     * getFloat parses Float.toString output back with Float.parseFloat, so the round trip keeps
     * the exact float.
     */
    public static void putFloat(Context context, String key, float value) {
        getEditor(context).putString(key, encrypt(context, Float.toString(value))).commit();
    }

    /**
     * Takes the value first, in the same argument order as getInt.
     */
    public static void putInt(int value, Context context, String key) {
        getEditor(context).putString(key, encrypt(context, Integer.toString(value))).commit();
    }

    /**
     * Stores the long under the fixed key "license" inside the "license" file, encrypted like the
     * other values; removeLicense with that key deletes it.
     */
    public static void putLicenseTime(Context context, long value) {
        getEditor(context).putString("license", encrypt(context, Long.toString(value))).commit();
    }
    /**
     * Copies the APK's baseline profile into primary.prof. It looks up PackageInfo, skips when the
     * marker matches lastUpdateTime (unless forceWrite), decides device support, then reads and
     * checks dexopt/baseline.prof. On some SDK levels it merges dexopt/baseline.profm, then
     * transcodes to writer.version, copies the bytes to disk and updates the marker. Each failure
     * is reported through the callback or writer.result and leaves written false. IOExceptions
     * always use code 7 and IllegalStateExceptions code 8. ProfileStatus.save receives true only
     * when forceWrite was set and the file was written.
     */
    public static void installProfile(Context context, TaskRunner runner, ProfileCallback callback, boolean forceWrite) {
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assetManager = applicationContext.getAssets();
        // Only the APK's file name, not its path, reaches the writer as apkName and later
        // readProfile.
        String apkName = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Without PackageInfo there is no lastUpdateTime to compare or record, so the install
            // stops here.
            callback.report(7, e);
            ProfileStatus.save(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        // The skip check runs only for unforced calls; a forced call always reinstalls.
        if (!forceWrite) {
            File file = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean upToDate = false;
            if (file.exists()) {
                try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
                    // This matches only when the marker holds exactly the current lastUpdateTime.
                    // After an app update the time changes, so the profile is rewritten.
                    upToDate = dataInputStream.readLong() == packageInfo.lastUpdateTime;
                } catch (IOException e) {
                    // a failed read or close counts as not written
                    upToDate = false;
                }
                if (upToDate) {
                    callback.report(2, null);
                }
            }
            if (upToDate) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                ProfileStatus.save(context, false);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
        // The target path is fixed to user 0's current-profile directory for this package.
        File profileFile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        ProfileWriter writer = new ProfileWriter(assetManager, runner, callback, apkName, profileFile);
        byte[] version = writer.version;
        boolean supported;
        // Support is decided once here. A null writer.version stops the install and reports code 3
        // with the SDK level. Otherwise primary.prof must already be writable, or code 4 is
        // reported.
        if (version == null) {
            writer.result(3, Build.VERSION.SDK_INT);
            supported = false;
        } else if (profileFile.canWrite()) {
            writer.supported = true;
            supported = true;
        } else {
            writer.result(4, null);
            supported = false;
        }
        boolean written;
        if (!supported) {
            written = false;
        } else {
            // writer.supported was set true on this branch, so this guard passes here; the same
            // holds for the two guards further down.
            if (!writer.supported) {
                throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
            }
            // The same magic is checked on the input and written at the head of the output.
            byte[] profMagic = VenueData.PROF_MAGIC;
            if (version != null) {
                FileInputStream baselineStream;
                try {
                    // A missing baseline asset is reported with code 6 and leaves writer.profiles
                    // as it was.
                    baselineStream = writer.openAsset(assetManager, "dexopt/baseline.prof");
                } catch (FileNotFoundException e) {
                    callback.report(6, e);
                    baselineStream = null;
                } catch (IOException e) {
                    callback.report(7, e);
                    baselineStream = null;
                }
                if (baselineStream != null) {
                    DexProfile[] baseline;
                    try {
                        // The header is 4 magic bytes and then 4 version bytes. The version read
                        // here is the file's own and is used to parse the body; the output version
                        // comes from writer.version.
                        if (!Arrays.equals(profMagic, Log2.readBytes(baselineStream, 4))) {
                            throw new IllegalStateException("Invalid magic");
                        }
                        baseline = VenueData.readProfile(baselineStream, Log2.readBytes(baselineStream, 4), writer.apkName);
                    } catch (IOException e) {
                        callback.report(7, e);
                        baseline = null;
                    } catch (IllegalStateException e) {
                        callback.report(8, e);
                        baseline = null;
                    } finally {
                        // The stream is closed whether parsing succeeded or not. A failure to
                        // close is reported but doesn't discard profiles that were already parsed.
                        try {
                            baselineStream.close();
                        } catch (IOException e) {
                            callback.report(7, e);
                        }
                    }
                    // A parse failure stores null here, which stops the later transcode and write.
                    writer.profiles = baseline;
                }
                DexProfile[] profiles = writer.profiles;
                if (profiles != null) {
                    // only these SDK levels also read the metadata file
                    boolean needsMetadata;
                    // Example: on SDK 30 needsMetadata is false and the baseline profiles go
                    // straight to transcoding; on SDK 31 the .profm data is merged in first.
                    switch (Build.VERSION.SDK_INT) {
                        case 24:
                        case 25:
                        case 31:
                        case 32:
                        case 33:
                            needsMetadata = true;
                            break;
                        default:
                            needsMetadata = false;
                            break;
                    }
                    if (needsMetadata) {
                        ProfileWriter metadataWriter;
                        // try-with-resources accepts a null resource without calling close, so a
                        // null stream simply skips the merge.
                        try (FileInputStream metadataStream = writer.openAsset(assetManager, "dexopt/baseline.profm")) {
                            if (metadataStream != null) {
                                if (!Arrays.equals(VenueData.PROFM_MAGIC, Log2.readBytes(metadataStream, 4))) {
                                    throw new IllegalStateException("Invalid magic");
                                }
                                // readMetadata receives the target version and the parsed baseline
                                // profiles, and its result replaces writer.profiles.
                                writer.profiles = VenueData.readMetadata(metadataStream, Log2.readBytes(metadataStream, 4), version, profiles);
                                metadataWriter = writer;
                            } else {
                                metadataWriter = null;
                            }
                        } catch (FileNotFoundException e) {
                            // A missing metadata file (code 9) or an I/O error keeps the unmerged
                            // baseline profiles. Only a bad magic or another IllegalStateException
                            // clears them, which cancels the write.
                            callback.report(9, e);
                            metadataWriter = null;
                        } catch (IOException e) {
                            callback.report(7, e);
                            metadataWriter = null;
                        } catch (IllegalStateException e) {
                            writer.profiles = null;
                            callback.report(8, e);
                            metadataWriter = null;
                        }
                        if (metadataWriter != null) {
                            writer = metadataWriter;
                        }
                    }
                }
            }
            ProfileCallback writerCallback = writer.callback;
            DexProfile[] pending = writer.profiles;
            if (pending != null) {
                byte[] desiredVersion = writer.version;
                if (desiredVersion != null) {
                    if (!writer.supported) {
                        throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    }
                    // The output is the magic, then the target version, then the body from
                    // VenueData.writeProfile. A false return reports code 5 and assigns nothing to
                    // transcoded.
                    try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                        outputStream.write(profMagic);
                        outputStream.write(desiredVersion);
                        if (!VenueData.writeProfile(outputStream, desiredVersion, pending)) {
                            writerCallback.report(5, null);
                        } else {
                            writer.transcoded = outputStream.toByteArray();
                        }
                    } catch (IOException e) {
                        writerCallback.report(7, e);
                    } catch (IllegalStateException e) {
                        writerCallback.report(8, e);
                    }
                    // The parsed profiles are released once transcoding has been attempted,
                    // whether or not it succeeded.
                    writer.profiles = null;
                }
            }
            byte[] transcoded = writer.transcoded;
            if (transcoded != null) {
                if (!writer.supported) {
                    throw new IllegalStateException("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                }
                // Copies the in-memory bytes to primary.prof in 512-byte chunks. FileOutputStream
                // truncates any existing content first.
                try (InputStream inputStream = new ByteArrayInputStream(transcoded);
                     OutputStream outputStream = new FileOutputStream(writer.profileFile)) {
                    byte[] buffer = new byte[512];
                    while (true) {
                        int read = inputStream.read(buffer);
                        // ByteArrayInputStream returns -1 at the end of its data, which ends the
                        // loop.
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    writer.result(1, null);
                    written = true;
                } catch (FileNotFoundException e) {
                    // A file that can't be opened for writing reports code 6, the same code used
                    // for a missing baseline asset.
                    writer.result(6, e);
                    written = false;
                } catch (IOException e) {
                    writer.result(7, e);
                    written = false;
                } finally {
                    // Both buffers are cleared whether or not the copy succeeded.
                    writer.transcoded = null;
                    writer.profiles = null;
                }
            } else {
                written = false;
            }
            if (written) {
                // The marker is written only after a successful copy, so a failed install is
                // retried on the next unforced call.
                writeProfileTimestamp(packageInfo, filesDir);
            }
        }
        // Every path that reaches here saves the status; the early returns above save false
        // themselves.
        ProfileStatus.save(context, written && forceWrite);
    }

    /**
     * The password for both encrypt and decrypt. Values stored under a different password no
     * longer decrypt to their text, and each getter then applies its fallback described above.
     */
    public static final char[] passwordChars = "REPLACE_ME".toCharArray();
    public static final Feature additionalVideoCsiKey = new Feature("additional_video_csi");
    /**
     * Holds additionalVideoCsiKey as its single element.
     */
    public static final Feature[] keys = new Feature[]{additionalVideoCsiKey};

    /**
     * Builds a ComponentSpec that provides VersionInfo with no dependencies. Its factory is a
     * ValueFactory holding the VersionInfo built from name and version. The provided and
     * dependency sets are passed as new HashSet copies, so the spec doesn't share the local sets.
     */
    public static ComponentSpec createStoreComponent(String name, String version) {
        VersionInfo versionInfo = new VersionInfo(name, version);
        HashSet providedSet = new HashSet<>();
        HashSet dependencySet = new HashSet<>();
        HashSet emptySet = new HashSet<>();
        providedSet.add(Texture.of(VersionInfo.class));
        return new ComponentSpec(null, new HashSet<>(providedSet), new HashSet<>(dependencySet), 0, 1, new ValueFactory(1, versionInfo), emptySet);
    }

    /**
     * Works like createStoreComponent, but a VersionFactory produces the VersionInfo from the
     * extractor and name, and the spec requires a Context. Because interfaces is empty, the loop
     * never runs and VersionInfo is the only provided type.
     */
    public static ComponentSpec createComponent(String name, VersionExtractor extractor) {
        Class[] interfaces = new Class[0];
        HashSet providedSet = new HashSet<>();
        HashSet dependencySet = new HashSet<>();
        HashSet emptySet = new HashSet<>();
        providedSet.add(Texture.of(VersionInfo.class));
        for (Class cls : interfaces) {
            Objects.requireNonNull(cls, "Null interface");
            providedSet.add(Texture.of(cls));
        }
        Requirement requirement = Requirement.required(Context.class);
        // Rejects a spec that would require a type it also provides; with only VersionInfo
        // provided, the Context requirement passes.
        if (providedSet.contains(requirement.type)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencySet.add(requirement);
        VersionFactory factory = new VersionFactory(0, extractor, name);
        return new ComponentSpec(null, new HashSet<>(providedSet), new HashSet<>(dependencySet), 0, 1, factory, emptySet);
    }

    public static final Marker pendingQueue = new Marker(11);

    /**
     * Deletes one key from the "license" file and commits synchronously; removing a key that isn't
     * there changes nothing.
     */
    public static void removeLicense(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("license", Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.commit();
    }

    public static final Config defaultConfig = new Config(12, null);

    /**
     * A 9×9 table in which several rows repeat: row 3 equals row 1, rows 4 and 6 equal row 2, and
     * row 7 equals row 5. Editing one row therefore doesn't change its twins.
     */
    public static final int[][] cutoffTable = new int[][]{{600, 820, 1000, 1500, 1920, 2250, 2500, 2750, 3000},
            {2200, 2400, 2700, 3100, 3400, 3600, 3800, 4100, 4500},
            {4000, 4700, 5300, 6000, 6950, 7800, 7900, 8500, 9200},
            {2200, 2400, 2700, 3100, 3400, 3600, 3800, 4100, 4500},
            {4000, 4700, 5300, 6000, 6950, 7800, 7900, 8500, 9200},
            {10000, 10700, 10900, 11000, 12800, 13000, 14000, 14500, 15000},
            {4000, 4700, 5300, 6000, 6950, 7800, 7900, 8500, 9200},
            {10000, 10700, 10900, 11000, 12800, 13000, 14000, 14500, 15000},
            {14000, 18000, 21900, 25000, 27800, 31000, 29000, 35500, 50000}};

    /**
     * Has the same 9×9 shape and row repetition as cutoffTable (rows 1/3, 2/4/6, 5/7). Values
     * within a row aren't monotonic; for example, row 0 drops from 6500 to 4700.
     */
    public static final int[][] altCutoffTable = new int[][]{{2400, 2700, 2950, 4200, 5300, 6500, 4700, 5700, 6600},
            {4500, 5700, 7500, 6000, 7800, 9500, 6800, 8000, 12000},
            {9000, 9600, 10500, 12000, 13000, 18000, 16000, 19000, 22000},
            {4500, 5700, 7500, 6000, 7800, 9500, 6800, 8000, 12000},
            {9000, 9600, 10500, 12000, 13000, 18000, 16000, 19000, 22000},
            {18000, 20000, 21000, 19000, 23000, 25000, 25000, 29000, 37000},
            {9000, 9600, 10500, 12000, 13000, 18000, 16000, 19000, 22000},
            {18000, 20000, 21000, 19000, 23000, 25000, 25000, 29000, 37000},
            {27000, 38000, 43000, 50000, 59000, 68000, 55000, 72000, 100000}};

    /**
     * weights and altWeights are 3×5, the same shape as labelsA, labelsB and every row of each
     * floatTables entry.
     */
    public static final float[][] weights = new float[][]{{99.0f, 88.0f, 103.0f, 119.0f, 113.0f},
            {118.0f, 125.0f, 117.0f, 124.0f, 108.0f},
            {100.0f, 131.0f, 109.0f, 120.0f, 117.0f}};

    public static final float[][] altWeights = new float[][]{{75.0f, 103.0f, 95.0f, 101.0f, 86.0f},
            {90.0f, 88.0f, 79.0f, 83.0f, 72.0f},
            {78.0f, 84.0f, 91.0f, 114.0f, 92.0f}};

    public static final String[][] labelsA = new String[][]{{"+boost !damage", "+damage_-boost", "+damage_+boost", "++boost_!!damage", "+++boost_!!!damage"},
            {"17hp !damage", "10hp !damage", "15hp !damage", "5hp +damage", "7hp +damage"},
            {"+hp ++damage", "++hp +damage", "+hp +damage", "+12 hp", "+10 hp"}};

    /**
     * Three 4×5 tables; in each one, row 1 holds 5.0e-5 in every column.
     */
    public static final float[][][] floatTables = new float[][][]{
            {{0.0f, 0.0f, 0.0f, 0.0f, 0.0f},
                    {5.0e-5f, 5.0e-5f, 5.0e-5f, 5.0e-5f, 5.0e-5f},
                    {0.01f, -0.001f, -0.001f, 0.02f, 0.05f},
                    {0.0f, 0.0f, 0.0f, 0.0f, 0.0f}},
            {{2.0f, 1.0f, 1.0f, 2.0f, 2.0f},
                    {5.0e-5f, 5.0e-5f, 5.0e-5f, 5.0e-5f, 5.0e-5f},
                    {0.0f, 0.0f, 0.0f, 0.0f, 0.0f},
                    {0.0f, 0.0f, 0.0f, 0.0f, 0.0f}},
            {{1.0f, 2.0f, 2.0f, 2.0f, 2.0f},
                    {5.0e-5f, 5.0e-5f, 5.0e-5f, 5.0e-5f, 5.0e-5f},
                    {0.0f, 0.0f, 0.0f, 0.0f, 0.0f},
                    {0.0f, 0.0f, 0.02f, 0.0f, 0.0f}}
    };

    public static final String[][] labelsB = new String[][]{{"turbo", "blow_off", "waste_gate", "twin_turbo", "trip_turbo"},
            {"pistons", "cams", "bore", "crank", "port"},
            {"filter", "chip", "trans", "header", "main_drive"}};

    /**
     * Eighteen entries of four rows each. The first three rows hold five values and the last row
     * six, except in entry 2, whose last row holds eight, so take lengths from the arrays. Many
     * entries repeat: entry 9 equals entry 1, entry 10 equals entry 3, and entries 11 to 17 equal
     * entry 4. Entry 0 differs from entry 1 in three values, including 3100 in its last row.
     */
    public static final long[][][] longTables = new long[][][]{
            {{6000L, 4400L, 8600L, 17000L, 27000L},
                    {10000L, 6890L, 8000L, 7400L, 4200L},
                    {2500L, 11600L, 6200L, 16800L, 21000L},
                    {800L, 950L, 1000L, 3100L, 1200L, 1300L}},
            {{6000L, 4400L, 8600L, 17000L, 27000L},
                    {12000L, 6890L, 8000L, 7400L, 4200L},
                    {2500L, 11600L, 5200L, 16800L, 21000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{6200L, 4800L, 9700L, 18000L, 28000L},
                    {19000L, 15000L, 2100L, 7900L, 4900L},
                    {3200L, 11700L, 5200L, 15000L, 27000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L, 1300L, 1300L}},
            {{6250L, 5400L, 10780L, 17300L, 32000L},
                    {17000L, 16000L, 2300L, 8500L, 3200L},
                    {4000L, 10800L, 5200L, 15000L, 27000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{9276L, 7420L, 9800L, 23000L, 67000L},
                    {18000L, 16000L, 2500L, 9500L, 4200L},
                    {2600L, 11000L, 4200L, 17800L, 25000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{8300L, 7480L, 10910L, 19000L, 40000L},
                    {19000L, 16000L, 2200L, 8400L, 3700L},
                    {4600L, 12800L, 6200L, 17800L, 19000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{6366L, 7505L, 8980L, 19000L, 34000L},
                    {16000L, 16000L, 2300L, 6200L, 4100L},
                    {5600L, 8600L, 8200L, 18000L, 22000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{6402L, 7600L, 10000L, 23000L, 55000L},
                    {15000L, 16000L, 2000L, 12000L, 2200L},
                    {4400L, 9800L, 5200L, 16000L, 22000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{4210L, 7800L, 5250L, 17000L, 36000L},
                    {17900L, 4590L, 5500L, 6150L, 4000L},
                    {3100L, 11600L, 3200L, 15000L, 23000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{6000L, 4400L, 8600L, 17000L, 27000L},
                    {12000L, 6890L, 8000L, 7400L, 4200L},
                    {2500L, 11600L, 5200L, 16800L, 21000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{6250L, 5400L, 10780L, 17300L, 32000L},
                    {17000L, 16000L, 2300L, 8500L, 3200L},
                    {4000L, 10800L, 5200L, 15000L, 27000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{9276L, 7420L, 9800L, 23000L, 67000L},
                    {18000L, 16000L, 2500L, 9500L, 4200L},
                    {2600L, 11000L, 4200L, 17800L, 25000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{9276L, 7420L, 9800L, 23000L, 67000L},
                    {18000L, 16000L, 2500L, 9500L, 4200L},
                    {2600L, 11000L, 4200L, 17800L, 25000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{9276L, 7420L, 9800L, 23000L, 67000L},
                    {18000L, 16000L, 2500L, 9500L, 4200L},
                    {2600L, 11000L, 4200L, 17800L, 25000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{9276L, 7420L, 9800L, 23000L, 67000L},
                    {18000L, 16000L, 2500L, 9500L, 4200L},
                    {2600L, 11000L, 4200L, 17800L, 25000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{9276L, 7420L, 9800L, 23000L, 67000L},
                    {18000L, 16000L, 2500L, 9500L, 4200L},
                    {2600L, 11000L, 4200L, 17800L, 25000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{9276L, 7420L, 9800L, 23000L, 67000L},
                    {18000L, 16000L, 2500L, 9500L, 4200L},
                    {2600L, 11000L, 4200L, 17800L, 25000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}},
            {{9276L, 7420L, 9800L, 23000L, 67000L},
                    {18000L, 16000L, 2500L, 9500L, 4200L},
                    {2600L, 11000L, 4200L, 17800L, 25000L},
                    {800L, 950L, 1000L, 1100L, 1200L, 1300L}}
    };

    /**
     * Ten entries, like every one-dimensional array below and extraLimits. tertiaryLimits holds
     * the same values.
     */
    public static final float[] primaryLimits = new float[]{410.0f, 820.0f, 410.0f, 410.0f, 410.0f, 820.0f, 820.0f, 410.0f, 410.0f, 410.0f};

    public static final float[] secondaryLimits = new float[]{80.0f, 80.0f, 80.0f, 80.0f, 80.0f, 80.0f, 80.0f, 80.0f, 80.0f, 80.0f};

    public static final float[] tertiaryLimits = new float[]{410.0f, 820.0f, 410.0f, 410.0f, 410.0f, 820.0f, 820.0f, 410.0f, 410.0f, 410.0f};

    public static final float[] speedLimits = new float[]{90.0f, 90.0f, 70.0f, 90.0f, 90.0f, 90.0f, 50.0f, 70.0f, 90.0f, 90.0f};

    /**
     * rangeLimitsA, rangeLimitsB and rangeLimitsC hold identical values.
     */
    public static final float[] rangeLimitsA = new float[]{500.0f, 1000.0f, 500.0f, 500.0f, 500.0f, 1000.0f, 500.0f, 1000.0f, 500.0f, 500.0f};

    public static final float[] sixtyLimits = new float[]{60.0f, 60.0f, 60.0f, 60.0f, 60.0f, 60.0f, 60.0f, 60.0f, 60.0f, 60.0f};

    public static final float[] seventySixLimits = new float[]{76.0f, 76.0f, 78.0f, 76.0f, 76.0f, 76.0f, 76.0f, 78.0f, 76.0f, 76.0f};

    public static final float[] rangeLimitsB = new float[]{500.0f, 1000.0f, 500.0f, 500.0f, 500.0f, 1000.0f, 500.0f, 1000.0f, 500.0f, 500.0f};

    public static final float[] fiftyFiveLimits = new float[]{55.0f, 55.0f, 35.0f, 55.0f, 55.0f, 55.0f, 55.0f, 35.0f, 55.0f, 55.0f};

    public static final float[] hundredThirtyLimits = new float[]{130.0f, 130.0f, 133.0f, 120.0f, 115.0f, 130.0f, 130.0f, 133.0f, 130.0f, 130.0f};

    public static final float[] rangeLimitsC = new float[]{500.0f, 1000.0f, 500.0f, 500.0f, 500.0f, 1000.0f, 500.0f, 1000.0f, 500.0f, 500.0f};

    public static final float[] twentyFiveLimits = new float[]{25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f, 25.0f};

    public static final float[] oneFiftyFiveLimits = new float[]{155.0f, 155.0f, 155.0f, 155.0f, 155.0f, 155.0f, 165.0f, 155.0f, 155.0f, 155.0f};

    /**
     * Each row holds one value. These match rangeLimitsA except at index 7, where this table has
     * 500 and rangeLimitsA has 1000.
     */
    public static final float[][] extraLimits = new float[][]{{500.0f}, {1000.0f}, {500.0f}, {500.0f}, {500.0f}, {1000.0f}, {500.0f}, {500.0f}, {500.0f}, {500.0f}};

    /**
     * Only index 6 is false.
     */
    public static final boolean[] enabledFlags = new boolean[]{true, true, true, true, true, true, false, true, true, true};

}

/*
 * Runs a GL-rendered tractor racing game whose activity also acts as the GLSurfaceView renderer,
 * the GLGame and the FileIO. onCreate sets up a full-screen window and a one-time launcher
 * shortcut. It then creates the GL view, connects billing, adds a banner overlay, starts ads
 * initialization, wires input and sound, and makes sure a per-install id is stored. The GL thread
 * then drives the game: onSurfaceCreated and onSurfaceChanged build the start screen through the
 * TractorGame subclass, and onDrawFrame updates and draws it. renderState, guarded by renderLock,
 * is the handshake between UI-thread pause and resume requests and that render loop. Purchases use
 * billingClient with skuDetailsList[selectedSkuIndex], and applyCheatCode flips in-memory unlocks
 * and persists some of them through Tile.
 */
package app.ads;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.a0_2;

import adsdk.AdLoadRequest;
import adsapi.BannerView;
import adsapi.RequestSettings;

import adsclient.AdsSettingsManager;
import adsclient.ClientSingletons;
import adsclient.InitCallbackStub;
import adsclient.InitTask;
import adsclient.RequestConfigParcel;

import gfx.Tile;
import app.race.AmbientLoop;
import app.race.EffectLoop;
import app.race.RaceScreen;
import app.race.Tractor;

import billing.BillingConnector;
import billing.BillingResponses;
import billing.BillingStatus;
import billing.PurchaseBuilder;
import billing.PurchaseParams;
import billing.PurchaseReceiver;
import billing.StoreServiceConnection;

import com.talnenia.mb.FileIO;
import com.talnenia.mb.GLGame;
import com.talnenia.mb.GLGraphics;
import com.talnenia.mb.main.R;
import com.talnenia.mb.main.TractorGame;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.play_billing.p_2;

import interstitial.InterstitialAd;

import handlers.DeviceHost;

import listeners.BillingSetupListener;

import logging.Log2;

import platform.AdsLog;
import platform.ReceiverCompat;

import screens.ActionClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Abstract, and the surface callbacks cast this to TractorGame to build the start screen, so a
 * concrete subclass that is not a TractorGame fails with ClassCastException on the GL thread when
 * the surface is created.
 */
public abstract class GameActivity extends Activity implements GLGame, FileIO, GLSurfaceView.Renderer {
	public GLSurfaceView glView;
	/**
	 * Returned by getGLGraphics; the surface callbacks store the current GL10 into its j_3 field
	 * each time the surface is created or resized.
	 */
	public a0_2 glWrapper;
	public SoundEffects soundEffects;
	public GameInput input;
	/**
	 * Replaced with a fresh start screen on every onSurfaceChanged; onDrawFrame only touches it in
	 * the running, pausing states.
	 */
	public RaceScreen gameScene;
	public RelativeLayout.LayoutParams paramsTop;
	public Context appContext;
	public int rowIndex;
	public RelativeLayout overlayLayout;
	public int frameSlot;
	public int sectorCount;
	public ImageView leaveButton;
	public DeviceHost deviceHost;
	public EffectLoop playerEngineLoop;
	public Thread playerEngineThread;
	/**
	 * Raw list whose elements launchPurchaseFlow casts to SkuDetails, so anything else stored here
	 * makes the purchase launch fail silently.
	 */
	public List skuDetailsList;
	/**
	 * Seconds elapsed between the two most recent running frames, computed in onDrawFrame from
	 * nanoTime.
	 */
	public float frameDelta;
	public EffectLoop opponentEngineLoop;
	public int raceIndex;
	public Thread opponentEngineThread;
	/**
	 * Index into skuDetailsList used by launchPurchaseFlow; an out-of-range index is caught there
	 * and only printed.
	 */
	public int selectedSkuIndex;
	public AmbientLoop ambientLoop;
	public int storeIndex;
	public Thread ambientThread;
	public int pitIndex;
	public BillingConnector billingClient;
	public AmbientLoop ambientLoopTwo;
	public int shakeTicks;
	public Thread threadFour;
	public int pitBuffer;
	public int frameSkip;
	public float[] lapProgress;
	public int pendingEventId;
	public int menuIndex;
	public float[] lapSplits;
	public int touchX;
	public float[] bestLaps;
	public int touchY;
	public float[] gapTimes;
	public String[] driverNames;
	public int resultIndex;
	public long[] lapStamps;
	public InterstitialAd interstitialAd;
	public BannerView bannerView;
	public AdLoadRequest adRequest;
	public float dragStartX;
	public float dragStartY;
	public float dragEndX;
	public float dragEndY;
	public int racePhase;
	public float screenWidth;
	public float screenHeight;
	public AssetManager assets;
	public float baseRate = 120.0F;
	public boolean debugFlag = false;
	public final boolean fixedFlag;
	public boolean wasPaused;
	public boolean playing;
	public int selectedIndex;
	public int[] scoreBuffer;
	public int[] scoreBufferTwo;
	public boolean soundOn;
	public int mode;
	public boolean hasFocus;
	public final int[] colorIdx;
	public final int[] defaultColorIdx;
	public final float[] speedTable;
	public int dialogDelay;
	public float[] trackPositions;
	public float[] trackOffsets;
	public int hudHeight;
	public int hudWidth;
	public int gearCount;
	public int pitSize;
	public int timeLimit;
	public float cameraDistance;
	public float cameraAngle;
	public float cameraDamping;
	public float cameraOffset;
	public final float lookRatio;
	public float farLimit;
	public final float[] velocityVec;
	public final float[] posX;
	public final float[] posY;
	public final float[] posZ;
	public final float[] rotX;
	public final float[] rotY;
	public final float[] rotZ;
	public final boolean[] activeFlags;
	public final float[] lapTimes;
	public final float lapLength;
	public final float[] carSpeeds;
	public final float[] carAccel;
	public final float[][] trackSegments;
	public final float[][] segmentWidths;
	public final float[] rangeLimits;
	public final float[] checkpoints;
	public int currentLap;
	public int lastPosition;
	public int retryCount;
	public int maxLaps;
	public float laneWidth;
	public boolean shakeActive;
	public float shakeAmount;
	public float shakeDecay;
	public float shakeOffset;
	public boolean menuOpen;
	public final float[] panelWidths;
	public final float[] panelHeights;
	public final float panelScale;
	public boolean panelVisible;
	public int pendingLane;
	public float wobble;
	public boolean wobbleActive;
	public float cameraHeight;
	public int buttonIndex;
	public int buttonCount;
	public int buttonRow;
	public boolean pendingSwap;
	public int smokeTotal;
	public final int dustFrames;
	public int smokeCount;
	public final int smokeFrames;
	public Body[][][] smokeBodies;
	public boolean[][][] smokeActive;
	public int[][][] smokeLevels;
	public Body[][] dustBodies;
	public boolean[][] dustActive;
	public boolean[][] exhaustActive;
	public boolean[][] engineFlags;
	public float[][] tyreDepths;
	public float[][] tyreWidths;
	public float[][] tyreHeights;
	public float[][] tyreSpeeds;
	public boolean musicOn;
	public boolean sfxOn;
	public boolean dirtyFlag;
	public int maxFrames;
	public int lapIndex;
	public int sectorId;
	public int dropCount;
	public int spawnCount;
	public boolean hudVisible;
	public final Tractor[] playerSlots;
	public int zoneIndex;
	public int zoneCount;
	public boolean gridVisible;
	public float gridStep;
	public final float[] fontSizes;
	public final float[] fontOffsets;
	public final float[] strokeWidths;
	public final float[] strokeOffsets;
	public final float[] strokeScales;
	public final boolean[] toggleStates;
	public final boolean[] toggleHeld;
	public final int[] toggleIndex;
	public final float[][] sectorLengths;
	public final float[][] sectorOffsets;
	public final int[][] sectorOrder;
	public int trackIndex;
	public float trackProgress;
	public boolean trackReady;
	public int queueHead;
	public int queueTail;
	public int queueSize;
	public final ArrayList eventQueue;
	public boolean eventPending;
	public int eventCount;
	public boolean eventLocked;
	public int eventIndex;
	public int[][] laneCounts;
	public final int[] laneStops;
	public final float[] laneDelays;
	public int laneIndex;
	public int laneOffset;
	public final String[][] labelTable;
	public final int[][] labelCodes;
	public final int[] labelColors;
	public int labelStyle;
	public boolean labelVisible;
	public float labelY;
	public final int[] labelPositions;
	public boolean labelEnabled;
	public float labelAlpha;
	public boolean wheelSpinning;
	public boolean smokeOn;
	public boolean smokeShown;
	public boolean crashed;
	public boolean raceWon;
	public boolean raceLost;
	public float shiftSpeed;
	public float friction;
	public float throttle;
	public boolean autoDrive;
	public int difficulty;
	public int turnCount;
	public boolean turboOn;
	public boolean brakeOn;
	public boolean reverseOn;
	public final int[] slotCounts;
	public boolean slotsReady;
	public final float[] barHeights;
	public final float[] barXs;
	public int barCount;
	public int barSelected;
	public int barHover;
	public final String[] raceLabels;
	public final String[] resultLabels;
	public final String[] finalLabels;
	public final String[] pickDriverLabels;
	public final float[] pickDriverSizes;
	public final String[] changeDriverLabels;
	public final float[] changeDriverSizes;
	public final String[] quitLabels;
	public final String[] seasonLabels;
	public final float[] seasonSizes;
	public final String[] menuLabels;
	public final String[] againLabels;
	public final String[] seasonNames;
	public final float[] menuTextX;
	public final float[] menuTextY;
	public final float[] menuTargetX;
	public final boolean[] menuVisible;
	public final boolean[] menuActive;
	public boolean menuReady;
	public final float[] buttonSizes;
	public final float[] buttonHeights;
	public final String[] priceLabels;
	public final String[] rewardLabels;
	public boolean purchasePending;
	public int purchaseCount;
	public boolean purchaseDone;
	public boolean billingReady;
	public float billingTimer;
	public boolean adShown;
	public boolean adLoaded;
	/**
	 * Render state shared with the GL thread: 1 before any scene exists, 2 running, 3 resume
	 * requested, 4 pause requested, 5 paused after music is stopped; read and written under
	 * renderLock.
	 */
	public int renderState;
	/**
	 * Monitor guarding renderState and the scene swap in the surface callbacks; onDrawFrame
	 * notifyAll()s on it after acknowledging a resume or pause.
	 */
	public final Object renderLock;
	/**
	 * Time base for frameDelta; reset whenever a new scene is created so the first delta excludes
	 * setup time.
	 */
	public long lastFrameTime;
	public boolean glReady;
	/**
	 * One entry per product, matching the 18 entries of priceLabels and rewardLabels; the get
	 * cheats clear entries 0, 6, 7, 10, 16 and 17.
	 */
	public final boolean[] unlockFlags;
	/**
	 * Filled in onCreate with the cheat strings; applyCheatCode compares its argument against
	 * literals, not against this list.
	 */
	public final ArrayList cheatCodes;
	public int lastCheat;
	public float cameraZoom;
	public float cameraPanX;
	public int cameraMode;
	public boolean cameraLocked;
	public boolean cameraSmooth;
	public boolean cameraFollow;
	public float pitchAngle;
	public float yawAngle;
	public float lerpRate;
	public float panelOffsetX;
	public float panelOffsetY;
	public int touchCount;
	public int touchSlot;
	public int touchIndex;
	public boolean touchActive;
	public float touchStartX;
	public float touchStartY;
	public float touchDelta;
	public boolean swiping;
	public String statusText;
	public boolean statusVisible;
	public float statusScale;
	public boolean statusBlink;
	public float statusSpeed;
	public float statusAlpha;
	public final BannerVisibilityListener bannerListener;
	public boolean noAds;
	public boolean paintBoothUnlocked;
	public boolean adsEnabled;
	public boolean moneyCheatUnlocked;
	public int moneyCheatAmount;
	public boolean leaveShown;
	public boolean leaveClosing;
	public boolean leaveHandled;
	/**
	 * Created in the constructor so the null check in onCreate passes; it is handed to
	 * BillingConnector as the purchases-updated listener.
	 */
	public final DeviceHost purchaseUpdateListener;
	/**
	 * Set to 530 by the noadz cheat just before UrlLoadTask runs.
	 */
	public int loadAction;
	public boolean bannerVisible;
	public boolean overlayShown;
	public boolean resumePending;
	public boolean adHidden;
	public int selectedProduct;
	public int baseSkuIndex;
	public int firstSkuIndex;
	public int secondSkuIndex;
	public int sixthSkuIndex;
	public int seventhSkuIndex;
	public int tenthSkuIndex;
	public int sixteenthSkuIndex;
	public int seventeenthSkuIndex;
	public int playerIndex = 0;
	public int opponentIndex = 1;
	public int gameState;
	public boolean useThread = true;
	/**
	 * Volatile because it is read across threads without a lock.
	 */
	public volatile boolean physicsRunning;
	public boolean physicsStarted;
	public boolean started;
	public boolean profileLoaded;
	public boolean profileMissing;
	public int savedSlot;
	public int wins;
	public int losses;
	public int tier;
	/**
	 * Eight slots, the same length as scoreBuffer and scoreBufferTwo.
	 */
	public final int[] difficulties = new int[8];
	public int screenId;
	public int language;
	public int raceCount;
	/**
	 * Matches the length of seasonPositions and seasonPlaces, which are both fixed at 9.
	 */
	public int seasonTotal = 9;
	public int finalRace;
	public int currentRow;
	public int leagueCol;
	public int selectedRow;
	public int nextRace;
	public boolean inSeason;
	public int[] opponentTypes;
	public int[] opponentPowers;
	public int[][] racePoints;
	public final int[] seasonPositions = new int[9];
	public final int[] seasonPlaces = new int[9];
	public boolean proMode;
	public int tractorColor;
	public int tractorIndex;
	public int selectedType;
	public boolean forward;
	public boolean resetVariant;
	public final float[] groundLevels = new float[2];
	public float bodyOffsetX;
	public int trackPointCount;
	public float groundOffset;
	public final float[] wheelOffsetX = new float[2];
	public final float[] wheelOffsetY = new float[2];
	public float fieldLeft;
	public float fieldWidth;
	public boolean countingUp;
	public boolean balanceChanged;
	public int rewardStage;

	/**
	 * Seeds every tunable and table with literal defaults; several arrays are sized from fields
	 * assigned earlier in this constructor, so the order of assignments matters.
	 */
	public GameActivity() {

		this.fixedFlag = true;
		this.wasPaused = false;
		this.playing = true;
		this.selectedIndex = 0;
		this.scoreBuffer = new int[8];
		this.scoreBufferTwo = new int[8];
		this.soundOn = false;
		this.mode = 0;
		this.hasFocus = false;
		// Nine per-slot colour indices starting at -1, beside a parallel all-zero default table of
		// the same length.
		this.colorIdx = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1};
		this.defaultColorIdx = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
		this.speedTable = new float[]{90.0F, 165.0F};
		this.dialogDelay = 150;
		this.trackPositions = new float[]{100.0F, 200.0F, 300.0F, 400.0F, 500.0F};
		this.trackOffsets = new float[]{0.0F, 25.0F, 25.0F, 0.0F, 0.0F};
		this.hudHeight = 300;
		this.hudWidth = 150;
		this.gearCount = 6;
		this.pitSize = 6;
		this.timeLimit = 300;
		this.cameraDistance = 420.0F;
		this.cameraAngle = 0.0F;
		this.cameraDamping = 0.11F;
		this.cameraOffset = 0.0F;
		this.lookRatio = 1.0F;
		this.farLimit = 10000.0F;
		this.velocityVec = new float[3];
		this.posX = new float[20];
		this.posY = new float[20];
		this.posZ = new float[20];
		this.rotX = new float[20];
		this.rotY = new float[20];
		this.rotZ = new float[20];
		this.activeFlags = new boolean[20];
		// Three-entry tables read in parallel: lapTimes, carSpeeds, carAccel, checkpoints and each
		// row of trackSegments and segmentWidths all have three values.
		this.lapTimes = new float[]{100.0F, 178.0F, 255.0F};
		this.lapLength = 140.0F;
		this.carSpeeds = new float[]{2.0F, 21.0F, 40.0F};
		this.carAccel = new float[]{2.0F, 22.0F, 44.0F};
		this.trackSegments = new float[][]{{85.0F, 170.0F, 235.0F}, {100.0F, 187.0F, 261.0F}, {100.0F, 188.0F, 261.0F}};
		this.segmentWidths = new float[][]{{10.0F, 10.0F, 40.0F}, {10.0F, 10.0F, 10.0F}, {10.0F, 0.0F, 0.0F}};
		this.rangeLimits = new float[]{1.0F, 325.0F};
		this.checkpoints = new float[]{110.0F, 154.0F, 198.0F};
		this.currentLap = 0;
		this.lastPosition = -1;
		this.retryCount = 0;
		this.maxLaps = 5;
		this.smokeTotal = 2;
		this.dustFrames = 50;
		this.laneWidth = 16.0F;
		this.shakeActive = false;
		this.shakeAmount = 0.0F;
		this.shakeDecay = 0.0F;
		this.shakeOffset = 0.0F;
		this.menuOpen = false;
		this.panelWidths = new float[]{95.0F, 240.0F, 130.0F, 85.0F, 95.0F};
		this.panelHeights = new float[]{107.0F, 107.0F, 80.0F, 162.0F, 162.0F};
		this.panelScale = 0.8F;
		this.panelVisible = false;
		this.pendingLane = -1;
		this.wobble = 0.0F;
		this.wobbleActive = false;
		this.cameraHeight = 200.0F;
		this.buttonIndex = 0;
		this.buttonCount = 0;
		this.buttonRow = 0;
		this.pendingSwap = false;
		this.smokeCount = 5;
		this.smokeFrames = 20;
		// Fixed 2x5x20 dimensions that equal smokeTotal, smokeCount and smokeFrames as set above,
		// but are not computed from them.
		this.smokeBodies = new Body[2][5][20];
		this.smokeActive = new boolean[2][5][20];
		this.smokeLevels = new int[2][5][20];
		// Sized from smokeTotal (2) and dustFrames (50), giving 2x50 tables; moving these lines
		// above those assignments would read 0 and create empty arrays.
		this.dustBodies = new Body[this.smokeTotal][this.dustFrames];
		this.dustActive = new boolean[this.smokeTotal][this.dustFrames];
		this.exhaustActive = new boolean[this.smokeTotal][this.dustFrames];
		this.engineFlags = new boolean[this.smokeTotal][this.dustFrames];
		this.tyreDepths = new float[this.smokeTotal][this.dustFrames];
		this.tyreWidths = new float[this.smokeTotal][this.dustFrames];
		this.tyreHeights = new float[this.smokeTotal][this.dustFrames];
		this.tyreSpeeds = new float[this.smokeTotal][this.dustFrames];
		this.musicOn = true;
		this.sfxOn = true;
		this.dirtyFlag = false;
		this.maxFrames = 11;
		this.lapIndex = 0;
		this.sectorId = 0;
		this.dropCount = 0;
		this.spawnCount = 0;
		this.hudVisible = true;
		this.playerSlots = new Tractor[2];
		this.zoneIndex = 1;
		this.zoneCount = 0;
		this.gridVisible = true;
		this.gridStep = 3.0F;
		this.fontSizes = new float[]{125.0F, 115.0F};
		this.fontOffsets = new float[]{75.0F, 127.0F};
		this.strokeWidths = new float[]{2.0F, 2.0F};
		this.strokeOffsets = new float[]{12.0F, 36.0F};
		this.strokeScales = new float[]{1.0F, 1.1F};
		this.toggleStates = new boolean[]{false, false};
		this.toggleHeld = new boolean[]{false, false};
		this.toggleIndex = new int[]{0, 0};
		// Five rows holding 16, 8, 4, 2 and 1 entries, with lengths 158, 324, 495 and 697 for the
		// non-zero rows; sectorOffsets and sectorOrder below use exactly the same row shapes and
		// must stay aligned with this table.
		this.sectorLengths = new float[][]{{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F}, {158.0F, 158.0F, 158.0F, 158.0F, 158.0F, 158.0F, 158.0F, 158.0F}, {324.0F, 324.0F, 324.0F, 324.0F}, {495.0F, 495.0F}, {697.0F}};
		this.sectorOffsets = new float[][]{{2.0F, 16.0F, 29.0F, 42.0F, 55.0F, 68.0F, 82.0F, 95.0F, 107.0F, 120.0F, 133.0F, 146.0F, 160.0F, 173.0F, 186.0F, 199.0F}, {5.0F, 31.0F, 57.0F, 83.0F, 108.0F, 134.0F, 160.0F, 186.0F}, {16.0F, 68.0F, 119.0F, 171.0F}, {39.0F, 140.0F}, {94.0F}};
		this.sectorOrder = new int[][]{{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, {0, 1, 2, 3, 4, 5, 6, 7}, {0, 0, 0, 0}, {0, 0}, {0}};
		this.trackIndex = 0;
		this.trackProgress = 0.0F;
		this.trackReady = true;
		this.queueHead = 0;
		this.queueTail = 0;
		this.queueSize = 0;
		this.eventQueue = new ArrayList();
		this.eventPending = false;
		this.eventCount = 0;
		this.eventLocked = false;
		this.eventIndex = 0;
		// Two rows of 16 counters, the same shape as labelTable and labelCodes.
		this.laneCounts = new int[][]{{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}};
		// Five-entry table read alongside laneDelays, which also has five entries.
		this.laneStops = new int[]{0, 2, 4, 8, 10};
		this.laneDelays = new float[]{30.0F, 30.0F, 20.0F, 15.0F, 10.0F};
		this.laneIndex = 0;
		this.laneOffset = 0;
		this.labelTable = new String[2][16];
		this.labelCodes = new int[2][16];
		this.labelColors = new int[3];
		this.labelStyle = 1;
		this.labelVisible = true;
		this.labelY = -46.0F;
		this.labelPositions = new int[]{-46, -46, 127, 284, 460, 540};
		this.labelEnabled = true;
		this.labelAlpha = 0.0F;
		this.wheelSpinning = false;
		this.smokeOn = true;
		this.smokeShown = false;
		this.crashed = false;
		this.raceWon = false;
		this.raceLost = false;
		this.shiftSpeed = 20.0F;
		this.friction = 0.99F;
		this.throttle = 1.0F;
		this.autoDrive = true;
		this.difficulty = 2;
		this.turnCount = 0;
		this.turboOn = false;
		this.brakeOn = false;
		this.reverseOn = false;
		this.slotCounts = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
		this.slotsReady = false;
		this.barHeights = new float[]{20.0F, 20.0F, 20.0F, 20.0F, 220.0F, 220.0F, 220.0F, 220.0F};
		this.barXs = new float[]{40.0F, 80.0F, 120.0F, 160.0F, 40.0F, 80.0F, 120.0F, 160.0F};
		this.barCount = 0;
		this.barSelected = -1;
		this.barHover = -1;
		// Each text table holds an English string at index 0 and a Spanish one at index 1; the
		// size tables next to them follow the same two-entry layout.
		this.raceLabels = new String[]{"race", "carrera"};
		this.resultLabels = new String[]{"results", "resultados"};
		this.finalLabels = new String[]{"final", "final"};
		this.pickDriverLabels = new String[]{"pick a driver", "elegir un controlador"};
		this.pickDriverSizes = new float[]{18.0F, 16.0F};
		this.changeDriverLabels = new String[]{"change driver", "cambio de piloto"};
		this.changeDriverSizes = new float[]{18.0F, 16.0F};
		this.quitLabels = new String[]{"quit the", "salir de la"};
		this.seasonLabels = new String[]{"current season", "actual temporada"};
		this.seasonSizes = new float[]{32.0F, 32.0F};
		this.menuLabels = new String[]{"menu", "menu"};
		this.againLabels = new String[]{"again", "nuevo"};
		this.seasonNames = new String[]{"season", "liga"};
		// Ten parallel entries per menu item across menuTextX, menuTextY, menuTargetX,
		// menuVisible, menuActive, buttonSizes and buttonHeights.
		this.menuTextX = new float[]{58.0F, 106.0F, 194.0F, 139.0F, 181.0F, 70.0F, 132.0F, 32.0F, 120.0F, 195.0F};
		this.menuTextY = new float[]{20.0F, 84.0F, 212.0F, 300.0F, 20.0F, 212.0F, 212.0F, 212.0F, 30.0F, 350.0F};
		this.menuTargetX = new float[]{-300.0F, -220.0F, 450.0F, 530.0F, -300.0F, 450.0F, 450.0F, 450.0F, -290.0F, 560.0F};
		this.menuVisible = new boolean[]{true, true, false, false, true, false, false, false, true, false};
		this.menuActive = new boolean[]{false, false, false, false, false, false, false, false, false, false};
		this.menuReady = true;
		this.buttonSizes = new float[]{172.0F, 108.0F, 133.0F, 89.0F, 172.0F, 146.0F, 82.0F, 150.0F, 40.0F, 40.0F};
		this.buttonHeights = new float[]{45.0F, 72.0F, 36.0F, 50.0F, 50.0F, 57.0F, 57.0F, 34.0F, 40.0F, 40.0F};
		// Eighteen products, indexed the same way in priceLabels, rewardLabels and unlockFlags.
		this.priceLabels = new String[]{"$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50", "$1.50"};
		this.rewardLabels = new String[]{"100000", "75", "75", "75", "75", "75", "50000", "40000", "75", "75", "40000", "75", "75", "75", "75", "75", "80000", "20000"};
		this.purchasePending = false;
		this.purchaseCount = 0;
		this.purchaseDone = false;
		this.billingReady = true;
		this.billingTimer = 0.0F;
		this.adShown = false;
		this.adLoaded = false;
		// Starts at 1 so that only the first onSurfaceCreated builds a scene.
		this.renderState = 1;
		this.renderLock = new Object();
		// Initial time base; it is overwritten when the scene is first built, so
		// construction-to-surface time never shows up as a frame delta.
		this.lastFrameTime = System.nanoTime();
		this.glReady = false;
		this.unlockFlags = new boolean[18];
		this.cheatCodes = new ArrayList();
		this.lastCheat = -1;
		this.cameraZoom = 0.75F;
		this.cameraPanX = 0.0F;
		this.cameraMode = 0;
		this.cameraLocked = false;
		this.cameraSmooth = false;
		this.cameraFollow = true;
		this.pitchAngle = 45.0F;
		this.yawAngle = 45.0F;
		this.lerpRate = 0.1F;
		this.panelOffsetX = 0.0F;
		this.panelOffsetY = 0.0F;
		this.touchCount = 0;
		this.touchSlot = 0;
		this.touchIndex = 0;
		this.touchActive = false;
		this.touchStartX = 0.0F;
		this.touchStartY = 0.0F;
		this.touchDelta = 0.0F;
		this.swiping = false;
		this.statusText = "";
		this.statusVisible = false;
		this.statusScale = 2.0F;
		this.statusBlink = false;
		this.statusSpeed = 2.0F;
		this.statusAlpha = 0.0F;
		this.bannerListener = new BannerVisibilityListener(this);
		this.noAds = false;
		this.paintBoothUnlocked = false;
		this.adsEnabled = true;
		this.moneyCheatUnlocked = false;
		this.moneyCheatAmount = 0;
		this.leaveShown = false;
		this.leaveClosing = false;
		this.leaveHandled = false;
		// Must exist before onCreate runs, because onCreate throws IllegalArgumentException when
		// this listener is null.
		this.purchaseUpdateListener = new DeviceHost(10, this);
	}

	/**
	 * Does nothing unless billingClient reports ready. Otherwise it wraps
	 * skuDetailsList[selectedSkuIndex] in purchase params and launches the store flow on this
	 * activity. A null list, a bad index or a wrong element type is caught and only printed.
	 */
	public final void launchPurchaseFlow() {
		if (this.billingClient.isReady()) {
			try {
				PurchaseBuilder builder = PurchaseParams.newBuilder();
				builder.setSkuDetails((SkuDetails)this.skuDetailsList.get(this.selectedSkuIndex));
				PurchaseParams params = builder.build();
				this.billingClient.launchBillingFlow(this, params);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * Matches the code exactly against a fixed set of strings, and unknown codes are ignored.
	 * mdmoney only sets in-memory money fields (25000). noadz persists "noads" as true and starts
	 * UrlLoadTask with loadAction 530. buypaintbooth persists a fixed int under "paintbooth". Each
	 * getN clears unlockFlags[N] and stores 1000+N under the key "l[N]".
	 */
	public final void applyCheatCode(String code) {
		int value;
		if (code.equals("mdmoney")) {
			this.moneyCheatUnlocked = true;
			this.moneyCheatAmount = 25000;
		} else if (code.equals("noadz")) {
			this.noAds = true;
			this.adsEnabled = false;
			Tile.putBoolean(this, "noads", true);
			this.loadAction = 530;
			new UrlLoadTask(this).execute(new Void[0]);
		} else if (code.equals("buypaintbooth")) {
			this.paintBoothUnlocked = true;
			value = 10101975;
			Tile.putInt(value, this, "paintbooth");
		} else if (code.equals("get0")) {
			value = 0;
			// Same pattern as the other get cheats with N = 0: the flag cleared is unlockFlags[0],
			// and the value written is 1000 under "l[0]".
			this.unlockFlags[value] = false;
			Tile.putInt(1000, this, "l[0]");
		} else if (code.equals("get6")) {
			value = 6;
			this.unlockFlags[value] = false;
			// For example, get6 clears unlockFlags[6] and writes 1006 under the key "l[6]"; N must
			// stay below 18 or the array write throws.
			Tile.putInt(1000 + value, this, "l[" + value + "]");
		} else if (code.equals("get7")) {
			value = 7;
			this.unlockFlags[value] = false;
			Tile.putInt(1000 + value, this, "l[" + value + "]");
		} else if (code.equals("get17")) {
			value = 17;
			this.unlockFlags[value] = false;
			Tile.putInt(1000 + value, this, "l[" + value + "]");
		} else if (code.equals("get16")) {
			value = 16;
			this.unlockFlags[value] = false;
			Tile.putInt(1000 + value, this, "l[" + value + "]");
		} else if (code.equals("get10")) {
			value = 10;
			this.unlockFlags[value] = false;
			Tile.putInt(1000 + value, this, "l[" + value + "]");
		}

	}

	@Override
	public final GLGraphics getGLGraphics() {
		return this.glWrapper;
	}

	@Override
	public final FileIO getFileIO() {
		return this;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Runs the whole startup sequence on the UI thread before any GL callback, because the GL
	 * thread only starts drawing once the view is attached after this returns.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.appContext = this.getBaseContext();
		// Window features must be requested before setContentView, which is why this comes first;
		// Android throws if the order is reversed.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// A missing key reads as -1, so the shortcut broadcast is sent on first run and then
		// suppressed by storing 11 afterwards.
		if (Tile.getInt(-1, this, "shortcut") != 11) {
			System.out.println("create shortcut");
			Intent shortcutIntent = new Intent(this.getApplicationContext(), TractorGame.class);
			shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Intent intent = new Intent();
			intent.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent);
			intent.putExtra("android.intent.extra.shortcut.NAME", "Muddin'");
			Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this.getApplicationContext(), R.drawable.ic_launcher);
			intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", iconResource);
			intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
			this.getApplicationContext().sendBroadcast(intent);
			Tile.putInt(11, this, "shortcut");
		}

		DisplayMetrics displaymetrics = new DisplayMetrics();
		((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
		// Sizes are in raw pixels; they later choose the banner size and position the leave image.
		this.screenWidth = (float)displaymetrics.widthPixels;
		this.screenHeight = (float)displaymetrics.heightPixels;
		this.glView = new GLSurfaceView(this);
		this.setContentView(this.glView);
		this.deviceHost = new DeviceHost(this, 9);
		// Registers this activity as the renderer, so onSurfaceCreated, onSurfaceChanged and
		// onDrawFrame run on the GL thread from now on.
		this.glView.setRenderer(this);
		this.cheatCodes.add("mdmoney");
		this.cheatCodes.add("noadz");
		this.cheatCodes.add("paintbooth");
		this.cheatCodes.add("get0");
		this.cheatCodes.add("get6");
		this.cheatCodes.add("get7");
		this.cheatCodes.add("get10");
		this.cheatCodes.add("get16");
		this.cheatCodes.add("get17");
		Context context = this.appContext;
		DeviceHost updateListener = this.purchaseUpdateListener;
		// Both values were assigned just above, so in this flow these checks do not throw; they
		// only guard the BillingConnector constructor.
		if (context == null) {
			throw new IllegalArgumentException("Please provide a valid Context.");
		}
		if (updateListener == null) {
			throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
		}
		BillingConnector client = new BillingConnector(context, updateListener);
		this.billingClient = client;
		// Setup completes asynchronously; BillingSetupListener receives the result either right
		// away, from an early return, or later via the service connection.
		this.connectBilling(client, new BillingSetupListener(this));
		this.overlayLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		this.overlayLayout.setLayoutParams(overlayParams);
		this.addContentView(this.overlayLayout, overlayParams);
		// Screens wider than 800 px let the banner wrap its content; smaller ones force a 480x75
		// px box. Either way, the rules below pin it to the top-right corner.
		if (this.screenWidth > 800.0F) {
			this.paramsTop = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		} else {
			this.paramsTop = new RelativeLayout.LayoutParams(480, 75);
		}

		this.paramsTop.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		this.paramsTop.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		this.bannerView = new BannerView(this.appContext);
		this.overlayLayout.addView(this.bannerView, this.paramsTop);
		// Runs after the banner view is in the layout, so AdsInitListener has the view available
		// when initialization finishes.
		this.initializeAds(new AdsInitListener(this));
		// Created after setRenderer but before the surface exists, so getGLGraphics is non-null by
		// the time the game first asks for it.
		this.glWrapper = new a0_2(this.glView);
		this.soundEffects = new SoundEffects(this);
		this.input = new GameInput(this, this.glView);
		this.assets = this.getAssets();
		// A missing "unique" entry takes the same path as a stored value that decrypts to "---";
		// both lead to a new UUID being written.
		SharedPreferences prefs = this.getSharedPreferences("license", 0);
		String string = prefs.getString("unique", null);
		String value;
		if (string != null) {
			value = Tile.decrypt(this, string);
		} else {
			value = "---";
		}

		// Create and store a device id the first time one is missing
		if (value.equals("---")) {
			string = UUID.randomUUID().toString();
			Tile.getEditor(this).putString("unique", Tile.encrypt(this, string)).commit();
		}
	}

	// Binds the billing client to the Play Store billing service and reports the outcome to the listener.
	private void connectBilling(BillingConnector client, BillingSetupListener stateListener) {
		// A client already in the ready state is reported as OK synchronously, with no second
		// bind.
		if (client.isReady()) {
			p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
			client.eventLogger.p(Log2.successEvent(6));
			stateListener.onSetupFinished(BillingResponses.OK);
			return;
		}
		// connectionState 1 marks a bind in progress and 3 a closed client; both end setup at once
		// with an error status rather than starting another bind.
		if (client.connectionState == 1) {
			p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
			BillingStatus status = BillingResponses.ALREADY_CONNECTING;
			client.eventLogger.o(Log2.failureEvent(37, 6, status));
			stateListener.onSetupFinished(status);
			return;
		}
		if (client.connectionState == 3) {
			p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
			BillingStatus status = BillingResponses.CLIENT_CLOSED;
			client.eventLogger.o(Log2.failureEvent(38, 6, status));
			stateListener.onSetupFinished(status);
			return;
		}
		// Marks the bind as in progress before any work, so a second call meanwhile takes the
		// ALREADY_CONNECTING branch; every failure path below resets it to 0.
		client.connectionState = 1;
		a0_2 receiverHolder = client.receiverHolder;
		IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
		filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
		PurchaseReceiver receiver = (PurchaseReceiver)receiverHolder.j_3;
		Context receiverContext = (Context)receiverHolder.i;
		// The registered flag keeps the purchase-update receiver from being registered twice when
		// setup is retried on the same client.
		if (!receiver.registered) {
			a0_2 owner = receiver.owner;
			// API 33 and above go through ReceiverCompat.register; older versions use the plain
			// registerReceiver call.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				ReceiverCompat.register(receiverContext, (PurchaseReceiver)owner.j_3, filter);
			} else {
				receiverContext.registerReceiver((PurchaseReceiver)owner.j_3, filter);
			}
			receiver.registered = true;
		}
		p_2.d("BillingClient", "Starting in-app billing setup.");
		client.serviceConnection = new StoreServiceConnection(client, stateListener);
		// Only services in the store package are considered, and the first match is verified again
		// by package name and class before being bound explicitly.
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
		int reason;
		if (services != null && !services.isEmpty()) {
			ServiceInfo serviceInfo = services.get(0).serviceInfo;
			if (serviceInfo != null) {
				String packageName = serviceInfo.packageName;
				String className = serviceInfo.name;
				if ("com.android.vending".equals(packageName) && className != null) {
					ComponentName component = new ComponentName(packageName, className);
					Intent bindIntent = new Intent(intent);
					bindIntent.setComponent(component);
					bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
					// On success, connectionState stays 1 and StoreServiceConnection reports the
					// final result later, so the listener is not called here.
					if (client.context.bindService(bindIntent, client.serviceConnection, Context.BIND_AUTO_CREATE)) {
						p_2.d("BillingClient", "Service was bonded successfully.");
						return;
					}
					p_2.e("BillingClient", "Connection to Billing service is blocked.");
					// Failure reasons passed to the event log are 41 for no matching service, 1
					// for a null serviceInfo, 40 for a wrong package, and 39 when bindService
					// refuses.
					reason = 39;
				} else {
					p_2.e("BillingClient", "The device doesn't have valid Play Store.");
					reason = 40;
				}
			} else {
				reason = 1;
			}
		} else {
			reason = 41;
		}
		// Back to 0 so that a later connectBilling call can try again from scratch.
		client.connectionState = 0;
		p_2.d("BillingClient", "Billing service unavailable on device.");
		BillingStatus status = BillingResponses.SERVICE_UNAVAILABLE;
		client.eventLogger.o(Log2.failureEvent(reason, 6, status));
		stateListener.onSetupFinished(status);
	}

	// Starts the mobile ads initialization once; later callers are queued or notified right away.
	private void initializeAds(AdsInitListener listener) {
		AdsSettingsManager manager = AdsSettingsManager.getInstance();
		// The first lock lets only one caller start: later callers are queued while initializing
		// is true, or notified synchronously once initialized is set.
		synchronized (manager.listenerLock) {
			if (manager.initializing) {
				manager.pendingListeners.add(listener);
				return;
			}
			if (manager.initialized) {
				manager.getStatus();
				listener.onInitialized();
				return;
			}
			manager.initializing = true;
			manager.pendingListeners.add(listener);
		}
		synchronized (manager.settingsLock) {
			try {
				manager.ensureClient(this);
				manager.remote.setInitCallback(new InitCallbackStub(manager));
				manager.remote.setAdapterCreator(new fl());
				RequestSettings settings = manager.requestSettings;
				// A tag value of -1 means unset, so the configuration parcel is sent only when at
				// least one tag was given; a failure here is logged and setup continues.
				if (settings.primaryTag != -1 || settings.secondaryTag != -1) {
					try {
						manager.remote.setRequestConfiguration(new RequestConfigParcel(settings));
					} catch (RemoteException e) {
						AdsLog.warning("Unable to set request configuration parcel.", e);
					}
				}
			} catch (RemoteException e) {
				AdsLog.error("MobileAdsSettingManager initialization failed", e);
			}
			ne.a(this);
			// The thread choice depends on runtime flags. With mf.a and the ne.N8 flag value set,
			// InitTask variant 0 runs on ur.a; with mf.b instead, variant 1 runs on ur.b.
			// Otherwise initializeNow blocks the UI thread.
			if ((Boolean)mf.a.l() && (Boolean)ClientSingletons.INSTANCE.flagValues.get(ne.N8)) {
				AdsLog.info("Initializing on bg thread");
				ur.a.execute(new InitTask(manager, this, 0));
			} else if ((Boolean)mf.b.l() && (Boolean)ClientSingletons.INSTANCE.flagValues.get(ne.N8)) {
				ur.b.execute(new InitTask(manager, this, 1));
			} else {
				AdsLog.info("Initializing on calling thread");
				manager.initializeNow(this);
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		System.exit(0);
	}

	@Override
	public final void onDrawFrame(GL10 gl) {
		int state;
		synchronized(this.renderLock) {
			state = this.renderState;
		}

		// 2 = running, 3 = resume requested, 4 = pause requested
		if (state == 2) {
			long currentTime = System.nanoTime();
			// Nanoseconds to seconds; for example, a 16,666,667 ns gap gives a frameDelta of about
			// 0.0167.
			this.frameDelta = (float)(currentTime - this.lastFrameTime) / 1.0E9F;
			this.lastFrameTime = System.nanoTime();
			this.gameScene.update(this.frameDelta);
			this.gameScene.drawScreen(this.frameDelta);
		}

		// Acknowledges a resume request: the state becomes running and waiters on renderLock are
		// woken, and drawing resumes on the next frame.
		if (state == 3) {
			synchronized(this.renderLock) {
				this.renderState = 2;
				this.renderLock.notifyAll();
			}
		}

		// Music is stopped on the GL thread before state 5 is published, so a waiter released by
		// notifyAll sees the audio already stopped.
		if (state == 4) {
			this.gameScene.stopMusic();
			synchronized(this.renderLock) {
				this.renderState = 5;
				this.renderLock.notifyAll();
			}
		}

	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (!this.leaveShown) {
					ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(430, 224);
					this.leaveButton = new ImageView(this);
					this.leaveButton.setImageResource(R.drawable.leave);
					params.setMargins((int)(this.screenWidth / 2.0F), (int)(this.screenHeight / 2.0F), 0, 0);
					this.leaveButton.setLayoutParams(params);
					this.overlayLayout.addView(this.leaveButton, params);
					this.leaveShown = true;
					this.leaveButton.setOnClickListener(new ActionClickListener(2, this));
				} else {
					this.overlayLayout.removeView(this.leaveButton);
					this.leaveButton = null;
					this.leaveShown = false;
				}
				handled = true;
			} else {
				super.onKeyDown(keyCode, event);
			}
		} catch (Exception e) {
		}

		return handled;
	}

	@Override
	public final void onPause() {
		// One-element array used both as the monitor and as the done flag shared with the
		// PauseRequest queued on the GL thread.
		final boolean[] waitFlag = new boolean[1];
		synchronized(this.glView) {
			this.glView.queueEvent(new PauseRequest(this, 11, waitFlag));
		}

		// Wait until the GL thread has handled the pause event
		synchronized(waitFlag) {
			// Blocks the UI thread until waitFlag[0] is set. The one-second timeout makes the flag
			// be rechecked even if no notify arrives, and interrupts simply loop again.
			while(!waitFlag[0]) {
				try {
					waitFlag.wait(1000L);
				} catch (InterruptedException e) {
				}
			}
		}

		// Comes only after the queued pause has run, because GLSurfaceView.onPause stops the GL
		// thread that would process the event.
		this.glView.onPause();
		super.onPause();
	}

	@Override
	public final void onResume() {
		// GLSurfaceView requires its onResume to be paired with the activity's; any exception from
		// either call is swallowed.
		try {
			super.onResume();
			this.glView.onResume();
		} catch (Exception e) {
		}

	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

	@Override
	public final void onSurfaceChanged(GL10 gl, int width, int height) {
		this.glWrapper.j_3 = gl;
		synchronized(this.renderLock) {
			this.gameScene = ((TractorGame)this).createStartScreen();
			this.renderState = 2;
			this.gameScene.resume();
			this.lastFrameTime = System.nanoTime();
		}
	}

	@Override
	public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
		this.glWrapper.j_3 = gl;
		synchronized(this.renderLock) {
			if (this.renderState == 1) {
				this.gameScene = ((TractorGame)this).createStartScreen();
				this.renderState = 2;
				this.gameScene.resume();
				this.lastFrameTime = System.nanoTime();
			}

		}
	}
}

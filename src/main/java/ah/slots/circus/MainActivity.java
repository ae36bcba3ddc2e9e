/*
 * Runs a three-reel slot machine on AndEngine, with a banner ad drawn over the game surface. A
 * spin charges the bet, picks four symbol sprites per reel and cycles them down the reel in
 * 0.1-second moves. Meanwhile a thread_first task raises each reel's stop flag in turn, then reads
 * the middle row, pays from the table for the bet and starts a win animation. Bet, credit, last
 * payout and running total are shared fields that DatabaseHelper restores when the scene is built
 * and stores when the player leaves. After each spin a positive running total is also stored as a
 * high score.
 */
package ah.slots.circus;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * onLoadScene turns the regions, sounds and font that onLoadResources loaded into sprites and
 * texts, so any new asset must be loaded there before the scene uses it. After that, the touch
 * listener, the generate and pass methods and thread_first all work on the same fields of this
 * activity: the column arrays, stop flags, counters and score texts.
 */
public class MainActivity extends BaseGameActivity {

    private Camera mCamera;
    /**
     * Unit id for the interstitial, set once in onLoadResources; the banner gets its id inline in
     * onSetContentView.
     */
    private final static String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String LOG_TAG = "InterstitialSample";
    private InterstitialAd interstitialAd;
    AdView adView;
    /**
     * Camera size in scene units. Every coordinate in this class, from the reel columns at x 50,
     * 190 and 330 to the button row at y 590, is measured in this 480 by 720 space, which the
     * engine maps onto the screen.
     */
    private static int CAMERA_WIDTH =480;
    private static int CAMERA_HEIGHT =720;
    private Sprite sprite_background;
    private Sprite sprite_background_scoreboard;
    private Sprite sprite_background_curtain;
    private Sprite sprite_button_highscore;
    private Sprite sprite_button_betone;
    private Sprite sprite_button_betmax;
    private Sprite sprite_button_betmax_pushed;
    private Sprite sprite_button_spin;
    private Sprite sprite_button_spin_pushed;
    private Sprite sprite_death_line;
    private Sprite slot_top;
    private Scene scene;
    /**
     * Sounds are filled in onLoadResources. Sound_spin plays at the start of every spin, and
     * soundwin0 to soundwin6 go with the seven winning symbols through the PlaySoundwin methods.
     * The big win, small win and jackpot sounds play through their own PlaySound methods.
     */
    private Sound Sound_spin;
    private Sound Sound_bigwin;
    private Sound Sound_smallwin;
    private Sound Sound_jackpot;
    private Sound soundwin0;
    private Sound soundwin1;
    private Sound soundwin2;
    private Sound soundwin3;
    private Sound soundwin4;
    private Sound soundwin5;
    private Sound soundwin6;

    public TextureRegion textureRegion_background;
    public TextureRegion textureRegion_background_scoreboard;
    public TextureRegion textureRegion_background_curtain;
    public TextureRegion textureRegion_button_highscore;
    public TextureRegion textureRegion_button_betone;
    public TextureRegion textureRegion_button_betmax;
    public TextureRegion textureRegion_button_spin;
    public TextureRegion textureRegion_button_spin_pushed;
    /**
     * The seven scroll regions, bell to seven fire, also act as symbol identities. thread_first
     * finds a reel's symbol by comparing a sprite's region to these fields with equals, so each
     * symbol's sprites must be built from its own field and no two symbols may share a region.
     */
    public TextureRegion textureRegion_scroll_bell;
    public TextureRegion textureRegion_scroll_cherry;
    public TextureRegion textureRegion_scroll_dollar;
    public TextureRegion textureRegion_scroll_jackpot;
    public TextureRegion textureRegion_scroll_bar;
    public TextureRegion textureRegion_scroll_7;
    public TextureRegion textureRegion_scroll_7fire;
    public TextureRegion textureRegion_death_line;
    public TextureRegion textureRegion_slot_top;
    /**
     * Star images come in pairs, N and N_2, loaded from star_N_1 and star_N_2; the win animations
     * swap the two as frames.
     */
    public TextureRegion textureRegion_star1;
    public TextureRegion textureRegion_star1_2;
    public TextureRegion textureRegion_star2;
    public TextureRegion textureRegion_star2_2;
    public TextureRegion textureRegion_star3;
    public TextureRegion textureRegion_star3_2;
    public TextureRegion textureRegion_star4;
    public TextureRegion textureRegion_star4_2;
    public TextureRegion textureRegion_star5;
    public TextureRegion textureRegion_star5_2;
    public TextureRegion textureRegion_star6;
    public TextureRegion textureRegion_star6_2;
    public TextureRegion textureRegion_star7;
    public TextureRegion textureRegion_star7_2;
    public TextureRegion textureRegion_star8;

    /**
     * Each image has an atlas of its own and is cut at the atlas origin, so an image must fit its
     * atlas: 128 by 128 for symbols, buttons and the font, 1024 by 1024 for full-screen layers.
     */
    private BitmapTextureAtlas texture_background;
    private BitmapTextureAtlas texture_background_scoreboard;
    private BitmapTextureAtlas texture_background_curtain;
    private BitmapTextureAtlas texture_button_highscore;
    private BitmapTextureAtlas texture_button_betone;
    private BitmapTextureAtlas texture_button_betmax;
    private BitmapTextureAtlas texture_button_spin;
    private BitmapTextureAtlas texture_button_spin_pushed;
    private BitmapTextureAtlas texture_scroll_bell;
    private BitmapTextureAtlas texture_scroll_cherry;
    private BitmapTextureAtlas texture_scroll_dollar;
    private BitmapTextureAtlas texture_scroll_jackpot;
    private BitmapTextureAtlas texture_scroll_bar;
    private BitmapTextureAtlas texture_scroll_7;
    private BitmapTextureAtlas texture_scroll_7fire;
    private BitmapTextureAtlas texture_death_line;
    private BitmapTextureAtlas texture_slot_top;
    private BitmapTextureAtlas texture_star1;
    private BitmapTextureAtlas texture_star1_2;
    private BitmapTextureAtlas texture_star2;
    private BitmapTextureAtlas texture_star2_2;
    private BitmapTextureAtlas texture_star3;
    private BitmapTextureAtlas texture_star3_2;
    private BitmapTextureAtlas texture_star4;
    private BitmapTextureAtlas texture_star4_2;
    private BitmapTextureAtlas texture_star5;
    private BitmapTextureAtlas texture_star5_2;
    private BitmapTextureAtlas texture_star6;
    private BitmapTextureAtlas texture_star6_2;
    private BitmapTextureAtlas texture_star7;
    private BitmapTextureAtlas texture_star7_2;
    private BitmapTextureAtlas texture_star8;
    /**
     * Font for the three counters, drawn in red at size 25 from digital-7.ttf into mFontTexture.
     */
    private Font mFont;
    private Texture mFontTexture;
    /**
     * Counters built in onLoadScene. betText shows betcount and creditText shows creditcount,
     * while winningText shows total_winning_count, the running sum, not the last payout.
     * insert_highscore parses winningText back into a number after each spin.
     */
    ChangeableText betText, winningText, creditText;
    /**
     * Launch count read from the database by insert_into_database, raised by one and capped at 4;
     * onLoadScene shows the rating prompt when it comes out as 3.
     */
    int no_of_play=0;
    /**
     * For the current spin, the four sprites of each reel that move, in slots 0 to 3; slot 4 is
     * never filled. Each generate method replaces these arrays, the pass callbacks index into
     * them, and thread_first scores slots 0 to 3.
     */
    private Sprite[] sprite_first_column = new Sprite[5];
    private Sprite[] sprite_second_column = new Sprite[5];
    private Sprite[] sprite_third_column = new Sprite[5];
    /**
     * Every symbol of each reel, one sprite each, always in this order: 0 cherry, 1 bar, 2 bell, 3
     * dollar, 4 seven, 5 seven fire, 6 jackpot. The generators pick by these indices, and
     * thread_first scores the same order as 1 to 7.
     */
    private Sprite[] rolling_sprites_fc = new Sprite[7];
    private Sprite[] rolling_sprites_sc  = new Sprite[7];
    private Sprite[] rolling_sprites_tc  = new Sprite[7];
    /**
     * Full-screen star layers. sprites_star has ten slots, of which onLoadScene fills eight and
     * hides them. Each sprites_star_N pair holds the two frames that one animationthread class
     * shows in turn.
     */
    private Sprite[] sprites_star  = new Sprite[10];
    private Sprite[] sprites_star_1  = new Sprite[2];
    private Sprite[] sprites_star_2  = new Sprite[2];
    private Sprite[] sprites_star_3  = new Sprite[2];
    private Sprite[] sprites_star_4  = new Sprite[2];
    private Sprite[] sprites_star_5  = new Sprite[2];
    private Sprite[] sprites_star_6  = new Sprite[2];
    private Sprite[] sprites_star_7  = new Sprite[2];
    private Sprite[] emergency_element  = new Sprite[9];

    int i =0,i1=0,i2=0;
    /**
     * Stop flags for the first, second and third reel. Each generate method sets them to 0 before
     * the reels start, and thread_first sets them to 1 one at a time. A pass callback that ends
     * while its reel's flag is 1 pins its sprite and ends that sprite's chain.
     */
    int endCount,endCount_second,endCount_third ;
    /**
     * Bet per spin, 1 to 3. Bet one cycles it, bet max sets 3, and the spin handlers subtract it
     * from credit. thread_first copies it when created to choose the payout table.
     */
    int betcount =1;
    /**
     * Credit balance, 350 for a new game. A payout is not added when scored but at the start of
     * the next spin. Example: at 349 credits a payout of 5 is scored, and a following bet-1 spin
     * gives 349 + 5 - 1 = 353.
     */
    int creditcount =350;
    /**
     * Payout of the latest spin, set by thread_first. It stays unpaid until the next spin moves it
     * into creditcount and sets it to 0. savescore stores it, so a payout still pending when the
     * game closes is paid after the next launch.
     */
    int winningcount =0;
    /**
     * Sum of every payout since the last reset; winningText shows this value and insert_highscore
     * stores it.
     */
    int total_winning_count=0;
    /**
     * Symbol resting on the middle row of each reel for the current spin, from 1 for cherry up to
     * 7 for jackpot, or 0 when no moving sprite rests there. The spin handlers set all three to 0
     * before thread_first fills them.
     */
    int first_column_score=0;
    int second_column_score=0;
    int third_column_score=0;
    /**
     * Spin number, starting at 1. The spin button's divisor chain picks the symbol pattern from it
     * and then adds one. Bet max neither reads nor changes it, and New Game sets it back to 1.
     */
    int spincount=1;
    /**
     * How many reel sprites checkforstop_conflict finds on each cell; rc21, for instance, counts
     * first-reel sprites at y 410, and rc13 counts third-reel sprites at y 330. The spin handlers
     * set all nine to 0.
     */
    int rc11=0,rc12=0,rc13=0,rc21=0,rc22=0,rc23=0,rc31=0,rc32=0,rc33=0;
    /**
     * Database helper shared by every load and save method. Each method opens it for its own work
     * and closes it again, and loadSavedScore replaces the instance made by call_database with a
     * new one.
     */
    DatabaseHelper myDBHelper;
    @Override
    public Engine onLoadEngine() {
        // Title and full-screen flags are set here because Android requires requestWindowFeature
        // before any content view is set, and onSetContentView runs after this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

        // Portrait, with sound and music enabled, which onLoadResources relies on when it asks the
        // engine for its sound manager. FillResolutionPolicy stretches the camera over the whole
        // surface.
        return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), mCamera)
                .setNeedsMusic(true).setNeedsSound(true));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onSetContentView() {

        // Lays out the game by hand: a FrameLayout holds the render surface filling the screen
        // and, on top of it, a banner anchored to the bottom-left corner.
        final FrameLayout frameLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.FILL);

        final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM);

        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adView.setVisibility(AdView.VISIBLE);

        adView.refreshDrawableState();

        // The banner request marks the emulator as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        adView.loadAd(adRequest);
        // setLayerType exists only from API 11, so older devices skip it; on newer ones the banner
        // draws in a software layer.
        if (Build.VERSION.SDK_INT > 10) {
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The surface gets mEngine as its renderer before it is added, so the engine draws into
        // the view that fills the layout.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine);

        final android.widget.FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        surfaceViewLayoutParams.gravity = Gravity.CENTER;
        frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

        // Added after the surface, so the banner is drawn over the game.
        frameLayout.addView(adView, adViewLayoutParams);

        this.setContentView(frameLayout, frameLayoutLayoutParams);
    }

    @Override
    public void onLoadResources() {
        // The interstitial starts loading when resources load, long before the back key calls
        // showInterstitial. The listener only writes the result to the log, with getErrorReason
        // naming the failure.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);
        loadInterstitial();
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d(LOG_TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
                Log.d(LOG_TAG, message);
            }
        });

        // Paths passed below are relative to these asset folders: images under gfx, sounds under
        // mfx.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        SoundFactory.setAssetBasePath("mfx/");
        // All sounds are made in one try block, so an IOException on one file skips that file and
        // every file after it, leaving those Sound fields null. The exception is only logged.
        try {
            Sound_spin =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "game.mp3");
            Sound_bigwin =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "bigwin.mp3");
            Sound_smallwin =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "smallwin.mp3");
            Sound_jackpot =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "jackpot.mp3");
            soundwin0 =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin0.mp3");
            soundwin1 =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin1.mp3");
            soundwin2 =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin2.mp3");
            soundwin3 =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin3.mp3");
            soundwin4 =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin4.mp3");
            soundwin5 =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin5.mp3");
            soundwin6 =  SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin6.mp3");
        } catch (final IOException e) {
            Log.d("Eroor IO", "e" + e);
        }
        // Every image goes through the same three steps: a new atlas, a region cut from the file
        // at the atlas origin, and loadTexture so the texture manager uploads it before the scene
        // draws.
        texture_background = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_background = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_background,this, "slot_back.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_background);

        // Reel symbols, one 128 by 128 atlas each; the regions made here are the ones thread_first
        // compares against.
        texture_scroll_bell = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_scroll_bell = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_bell,this, "scroll_bell.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_scroll_bell);

        texture_scroll_cherry = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_scroll_cherry = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_cherry,this, "scroll_cherry.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_scroll_cherry);

        texture_scroll_dollar = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_scroll_dollar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_dollar,this, "scroll_dollar.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_scroll_dollar);

        texture_scroll_jackpot = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_scroll_jackpot = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_jackpot,this, "scroll_jackpot.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_scroll_jackpot);

        texture_scroll_7 = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_scroll_7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_7,this, "scroll_7.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_scroll_7);

        texture_scroll_7fire = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_scroll_7fire = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_7fire,this, "scroll_7fire.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_scroll_7fire);

        texture_scroll_bar = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_scroll_bar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_bar,this, "scroll_bar.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_scroll_bar);

        // slot_top and death_line are full-screen layers and use 1024 by 1024 atlases.
        texture_slot_top = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_slot_top = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_slot_top,this, "slot_top.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_slot_top);

        texture_death_line = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_death_line = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_death_line,this, "death_line.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_death_line);

        // Button images. Bet max has only one image, used for both of its stacked sprites; spin
        // has a normal and a pushed image.
        texture_button_highscore = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_button_highscore = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_highscore,this, "btn_highscore.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_button_highscore);

        texture_button_betone = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_button_betone = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_betone,this, "btn_betone.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_button_betone);

        texture_button_betmax = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_button_betmax = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_betmax,this, "btn_betmax.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_button_betmax);

        texture_button_spin_pushed = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_button_spin_pushed = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_spin_pushed,this, "btn_spin_pushed.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_button_spin_pushed);

        texture_button_spin = new BitmapTextureAtlas(128,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_button_spin = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_spin,this, "btn_spin.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_button_spin);

        // Font glyphs are drawn into their own atlas. The atlas goes to the texture manager and
        // the font to the font manager, and both are needed before any ChangeableText draws with
        // mFont.
        mFontTexture = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR);
        mFont = FontFactory.createFromAsset(mFontTexture, getApplicationContext(),"digital-7.ttf", 25, true, Color.RED);
        mEngine.getTextureManager().loadTexture(mFontTexture);
        mEngine.getFontManager().loadFont(mFont);

        // Seven star pairs, each loaded from a _1 and a _2 file into separate 1024 by 1024
        // atlases; the win animations swap the two frames.
        texture_star1 = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star1,this, "star_1_1.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star1);

        texture_star1_2 = new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star1_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star1_2,this, "star_1_2.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star1_2);

        texture_star2= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star2,this, "star_2_1.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star2);

        texture_star2_2= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star2_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star2_2,this, "star_2_2.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star2_2);

        texture_star3= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star3,this, "star_3_1.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star3);

        texture_star3_2= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star3_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star3_2,this, "star_3_2.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star3_2);

        texture_star4= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star4,this, "star_4_1.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star4);

        texture_star4_2= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star4_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star4_2,this, "star_4_2.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star4_2);

        texture_star5= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star5,this, "star_5_1.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star5);

        texture_star5_2= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star5_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star5_2,this, "star_5_2.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star5_2);

        texture_star6= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star6,this, "star_6_1.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star6);

        texture_star6_2= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star6_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star6_2,this, "star_6_2.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star6_2);

        texture_star7= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star7,this, "star_7_1.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star7);

        texture_star7_2= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_star7_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star7_2,this, "star_7_2.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_star7_2);

        // Curtain image, shown for the length of each win animation.
        texture_background_curtain= new BitmapTextureAtlas(1024,1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        textureRegion_background_curtain = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_background_curtain,this, "slot_top_stage_back.png", 0, 0);
        mEngine.getTextureManager().loadTexture(texture_background_curtain);
    }

    @Override
    public Scene onLoadScene() {

        // Logs frame rates while the engine runs.
        mEngine.registerUpdateHandler(new FPSLogger());
        scene = new Scene();
        // Database work comes before any sprite is made. call_database makes sure the database
        // exists, and insert_into_database records this launch and sets no_of_play, which the
        // rating check reads next.
        call_database();
        insert_into_database();
        // The rating dialog shows only on the launch where no_of_play becomes 3. A stored 2
        // becomes 3 and prompts. A stored 3 becomes 4, and 4 stays 4, so later launches never
        // prompt.
        if(no_of_play ==3)
        {
            rateapp();
        }
        startservice();
        // Children draw in the order they are attached, later ones on top: background, reels,
        // placeholders, slot_top, curtain, line, buttons, texts, stars.
        sprite_background = new Sprite(0f, 0f, textureRegion_background);
        scene.attachChild(sprite_background);

        // Every reel sprite rests at y 250, above the rows at 330, 410 and 490. Each reel gets all
        // seven symbols at its x, in the order the rolling arrays define, and the generators
        // decide which four of them move.
        rolling_sprites_fc[0] = new Sprite(50f, 250f, textureRegion_scroll_cherry);
        scene.attachChild(rolling_sprites_fc[0]);

        rolling_sprites_fc[1] = new Sprite(50f, 250f, textureRegion_scroll_bar);
        scene.attachChild(rolling_sprites_fc[1]);

        rolling_sprites_fc[2] = new Sprite(50f, 250f, textureRegion_scroll_bell);
        scene.attachChild(rolling_sprites_fc[2]);

        rolling_sprites_fc[3] = new Sprite(50f, 250f, textureRegion_scroll_dollar);
        scene.attachChild(rolling_sprites_fc[3]);

        rolling_sprites_fc[4] = new Sprite(50f, 250f, textureRegion_scroll_7);
        scene.attachChild(rolling_sprites_fc[4]);

        rolling_sprites_fc[5] = new Sprite(50f, 250f, textureRegion_scroll_7fire);
        scene.attachChild(rolling_sprites_fc[5]);

        rolling_sprites_fc[6] = new Sprite(50f, 250f, textureRegion_scroll_jackpot);
        scene.attachChild(rolling_sprites_fc[6]);

        rolling_sprites_sc[0] = new Sprite(190f, 250f, textureRegion_scroll_cherry);
        scene.attachChild(rolling_sprites_sc[0]);

        rolling_sprites_sc[1] = new Sprite(190f, 250f, textureRegion_scroll_bar);
        scene.attachChild(rolling_sprites_sc[1]);

        rolling_sprites_sc[2] = new Sprite(190f, 250f, textureRegion_scroll_bell);
        scene.attachChild(rolling_sprites_sc[2]);

        rolling_sprites_sc[3] = new Sprite(190f, 250f, textureRegion_scroll_dollar);
        scene.attachChild(rolling_sprites_sc[3]);

        rolling_sprites_sc[4] = new Sprite(190f, 250f, textureRegion_scroll_7);
        scene.attachChild(rolling_sprites_sc[4]);

        rolling_sprites_sc[5] = new Sprite(190f, 250f, textureRegion_scroll_7fire);
        scene.attachChild(rolling_sprites_sc[5]);

        rolling_sprites_sc[6] = new Sprite(190f, 250f, textureRegion_scroll_jackpot);
        scene.attachChild(rolling_sprites_sc[6]);

        rolling_sprites_tc[0] = new Sprite(330f, 250f, textureRegion_scroll_cherry);
        scene.attachChild(rolling_sprites_tc[0]);

        rolling_sprites_tc[1] = new Sprite(330f, 250f, textureRegion_scroll_bar);
        scene.attachChild(rolling_sprites_tc[1]);

        rolling_sprites_tc[2] = new Sprite(330f, 250f, textureRegion_scroll_bell);
        scene.attachChild(rolling_sprites_tc[2]);

        rolling_sprites_tc[3] = new Sprite(330f, 250f, textureRegion_scroll_dollar);
        scene.attachChild(rolling_sprites_tc[3]);

        rolling_sprites_tc[4] = new Sprite(330f, 250f, textureRegion_scroll_7);
        scene.attachChild(rolling_sprites_tc[4]);

        rolling_sprites_tc[5] = new Sprite(330f, 250f, textureRegion_scroll_7fire);
        scene.attachChild(rolling_sprites_tc[5]);

        rolling_sprites_tc[6] = new Sprite(330f, 250f, textureRegion_scroll_jackpot);
        scene.attachChild(rolling_sprites_tc[6]);



        // Nine placeholders, one per cell of the 3 × 3 grid, row by row at y 330, 410, 490 and x
        // 50, 190, 330. They start hidden and are shown only by checkforstop_conflict, for cells
        // no reel sprite ended on.
        emergency_element[0] = new Sprite(50f, 330f, textureRegion_scroll_cherry);
        scene.attachChild(emergency_element[0]);

        emergency_element[1] = new Sprite(190f, 330f, textureRegion_scroll_bar);
        scene.attachChild(emergency_element[1]);

        emergency_element[2] = new Sprite(330f, 330f, textureRegion_scroll_bell);
        scene.attachChild(emergency_element[2]);

        emergency_element[3] = new Sprite(50f, 410f, textureRegion_scroll_dollar);
        scene.attachChild(emergency_element[3]);

        emergency_element[4] = new Sprite(190f, 410f, textureRegion_scroll_bell);
        scene.attachChild(emergency_element[4]);

        emergency_element[5] = new Sprite(330f, 410f, textureRegion_scroll_bell);
        scene.attachChild(emergency_element[5]);

        emergency_element[6] = new Sprite(50f, 490f, textureRegion_scroll_bar);
        scene.attachChild(emergency_element[6]);

        emergency_element[7] = new Sprite(190f, 490f, textureRegion_scroll_jackpot);
        scene.attachChild(emergency_element[7]);

        emergency_element[8] = new Sprite(330f, 490f, textureRegion_scroll_jackpot);
        scene.attachChild(emergency_element[8]);

        emergency_element[0].setVisible(false);
        emergency_element[1].setVisible(false);
        emergency_element[2].setVisible(false);
        emergency_element[3].setVisible(false);
        emergency_element[4].setVisible(false);
        emergency_element[5].setVisible(false);
        emergency_element[6].setVisible(false);
        emergency_element[7].setVisible(false);
        emergency_element[8].setVisible(false);

        // slot_top is attached after the reels and placeholders, so it draws over them.
        slot_top = new Sprite(0f, 0f, textureRegion_slot_top);
        scene.attachChild(slot_top);

        // The curtain draws over slot_top but under the buttons, texts and stars, and stays hidden
        // until a win animation.
        sprite_background_curtain = new Sprite(0f, 0f, textureRegion_background_curtain);
        scene.attachChild(sprite_background_curtain);

        sprite_death_line = new Sprite(0f, 0f, textureRegion_death_line);
        scene.attachChild(sprite_death_line);

        // Buttons sit on one row at y 590; the touch listener tests each one only while it is
        // visible.
        sprite_button_highscore = new Sprite(35f, 590f, textureRegion_button_highscore);
        scene.attachChild(sprite_button_highscore);

        sprite_button_betone = new Sprite(145f, 590f, textureRegion_button_betone);
        scene.attachChild(sprite_button_betone);

        // Bet max and spin each have two stacked sprites, the pushed one attached first and so
        // drawn underneath. When a spin hides the top sprite, the pushed one shows through until
        // thread_first shows the top one again. Bet max uses the same image for both.
        sprite_button_betmax_pushed = new Sprite(260f, 590f, textureRegion_button_betmax);
        scene.attachChild(sprite_button_betmax_pushed);

        sprite_button_betmax = new Sprite(260f, 590f, textureRegion_button_betmax);
        scene.attachChild(sprite_button_betmax);

        sprite_button_spin_pushed = new Sprite(360f, 590f, textureRegion_button_spin_pushed);
        scene.attachChild(sprite_button_spin_pushed);

        sprite_button_spin = new Sprite(360f, 590f, textureRegion_button_spin);
        scene.attachChild(sprite_button_spin);


        // The last argument is how many characters each text can hold: 4 for the bet and 10 for
        // credit and winnings. The leading space the spin handlers add counts, so " 350" uses
        // four.
        betText = new ChangeableText(80,557, mFont, "1", "XXXX".length());
        scene.attachChild(betText);

        creditText = new ChangeableText(180,557, mFont, "350", "XXXXXXXXXX".length());
        scene.attachChild(creditText);

        winningText = new ChangeableText(340,557, mFont, "0", "XXXXXXXXXX".length());
        scene.attachChild(winningText);


        sprites_star[0] = new Sprite(0f, 0f, textureRegion_star1);
        scene.attachChild(sprites_star[0]);

        sprites_star[1] = new Sprite(0f, 0f, textureRegion_star2);
        scene.attachChild(sprites_star[1]);

        sprites_star[2] = new Sprite(0f, 0f, textureRegion_star3);
        scene.attachChild(sprites_star[2]);

        sprites_star[3] = new Sprite(0f, 0f, textureRegion_star4);
        scene.attachChild(sprites_star[3]);

        sprites_star[4] = new Sprite(0f, 0f, textureRegion_star5);
        scene.attachChild(sprites_star[4]);

        sprites_star[5] = new Sprite(0f, 0f, textureRegion_star5);
        scene.attachChild(sprites_star[5]);

        sprites_star[6] = new Sprite(0f, 0f, textureRegion_star6);
        scene.attachChild(sprites_star[6]);

        sprites_star[7] = new Sprite(0f, 0f, textureRegion_star7);
        scene.attachChild(sprites_star[7]);

        // Each star pair starts hidden. The animation for that pair shows one frame at a time and
        // hides both when it ends.
        sprites_star_1[0] = new Sprite(0f, 0f, textureRegion_star1);
        scene.attachChild(sprites_star_1[0]);

        sprites_star_1[1] = new Sprite(0f, 0f, textureRegion_star1_2);
        scene.attachChild(sprites_star_1[1]);

        sprites_star_1[0].setVisible(false);
        sprites_star_1[1].setVisible(false);

        sprites_star_2[0] = new Sprite(0f, 0f, textureRegion_star2);
        scene.attachChild(sprites_star_2[0]);

        sprites_star_2[1] = new Sprite(0f, 0f, textureRegion_star2_2);
        scene.attachChild(sprites_star_2[1]);

        sprites_star_2[0].setVisible(false);
        sprites_star_2[1].setVisible(false);

        sprites_star_3[0] = new Sprite(0f, 0f, textureRegion_star3);
        scene.attachChild(sprites_star_3[0]);

        sprites_star_3[1] = new Sprite(0f, 0f, textureRegion_star3_2);
        scene.attachChild(sprites_star_3[1]);

        sprites_star_3[0].setVisible(false);
        sprites_star_3[1].setVisible(false);

        sprites_star_4[0] = new Sprite(0f, 0f, textureRegion_star4);
        scene.attachChild(sprites_star_4[0]);

        sprites_star_4[1] = new Sprite(0f, 0f, textureRegion_star4_2);
        scene.attachChild(sprites_star_4[1]);

        sprites_star_4[0].setVisible(false);
        sprites_star_4[1].setVisible(false);


        sprites_star_5[0] = new Sprite(0f, 0f, textureRegion_star5);
        scene.attachChild(sprites_star_5[0]);

        sprites_star_5[1] = new Sprite(0f, 0f, textureRegion_star5_2);
        scene.attachChild(sprites_star_5[1]);

        sprites_star_5[0].setVisible(false);
        sprites_star_5[1].setVisible(false);

        sprites_star_6[0] = new Sprite(0f, 0f, textureRegion_star6);
        scene.attachChild(sprites_star_6[0]);

        sprites_star_6[1] = new Sprite(0f, 0f, textureRegion_star6_2);
        scene.attachChild(sprites_star_6[1]);

        sprites_star_6[0].setVisible(false);
        sprites_star_6[1].setVisible(false);

        sprites_star_7[0] = new Sprite(0f, 0f, textureRegion_star7);
        scene.attachChild(sprites_star_7[0]);

        sprites_star_7[1] = new Sprite(0f, 0f, textureRegion_star7_2);
        scene.attachChild(sprites_star_7[1]);

        sprites_star_7[0].setVisible(false);
        sprites_star_7[1].setVisible(false);


        sprites_star[0].setVisible(false);
        sprites_star[1].setVisible(false);
        sprites_star[2].setVisible(false);
        sprites_star[3].setVisible(false);
        sprites_star[4].setVisible(false);
        sprites_star[5].setVisible(false);
        sprites_star[6].setVisible(false);
        sprites_star[7].setVisible(false);
        // The curtain stays hidden until a win animation shows it, and that animation hides it
        // again when it ends.
        sprite_background_curtain.setVisible(false);

       // Must run after the three ChangeableText objects exist, since it writes the restored bet,
       // credit and total into them.
       loadSavedScore();
        // One listener serves every button. Only ACTION_DOWN counts, and each button is tested
        // only while visible, so hiding spin and bet max during a spin blocks a second spin until
        // thread_first shows them again. The tests are separate ifs, not else-ifs, and the
        // listener returns true for every touch.
        scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
            @Override
            public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {

                if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
                {
                    if(sprite_button_highscore.isVisible()) {
                        // The hit box runs from the sprite's top-left corner to 60 units short of
                        // its right edge and 85 short of its bottom, the same rule for all four
                        // buttons. If the image were 128 by 128, at (35, 590) that gives x 35 to
                        // 103 and y 590 to 633.
                        float xplus = sprite_button_highscore.getX() + sprite_button_highscore.getWidth() - 60;
                        float xminus = sprite_button_highscore.getX();
                        float yplus = sprite_button_highscore.getY() + sprite_button_highscore.getHeight() - 85;
                        float yminus = sprite_button_highscore.getY();

                        if (pSceneTouchEvent.getY() <= yplus && pSceneTouchEvent.getY() >= yminus)
                            if (pSceneTouchEvent.getX() <= xplus && pSceneTouchEvent.getX() >= xminus) {
                                // Opens the high score screen over the game; this activity keeps
                                // running beneath it.
                                final Intent i = new Intent(MainActivity.this, HighscoreActivity.class);
                                startActivity(i);

                            }
                    }
                    if(sprite_button_spin.isVisible()) {
                       float xplus = sprite_button_spin.getX() + sprite_button_spin.getWidth() - 60;
                        float xminus = sprite_button_spin.getX();
                        float yplus = sprite_button_spin.getY() + sprite_button_spin.getHeight() - 85;
                        float yminus = sprite_button_spin.getY();

                        if (pSceneTouchEvent.getY() <= yplus && pSceneTouchEvent.getY() >= yminus) {
                            if (pSceneTouchEvent.getX() <= xplus && pSceneTouchEvent.getX() >= xminus) {

                                Log.d("call", "touch button");

                                // All 21 reel sprites go back to y 250 and become visible. Sprites
                                // a previous spin left on a row therefore start from the top again
                                // before the generator picks the four per reel that move.
                                for(int k=0;k<7;k++)
                                {
                                    rolling_sprites_fc[k].setPosition(50f, 250f);
                                    rolling_sprites_fc[k].setVisible(true);
                                }
                                for(int k=0;k<7;k++)
                                {
                                    rolling_sprites_sc[k].setPosition(190f, 250f);
                                    rolling_sprites_sc[k].setVisible(true);
                                }
                                for(int k=0;k<7;k++)
                                {
                                    rolling_sprites_tc[k].setPosition(330f, 250f);
                                    rolling_sprites_tc[k].setVisible(true);
                                }
                                // spincount counts from 1 and picks the symbol pattern. In the
                                // chain below, the first matching divisor wins, 15 before 7 before
                                // 5 before 3. Spin 30 takes the 15 branch, spin 21 the 7 branch
                                // and spin 10 the 5 branch. A spin matching none draws between1to5
                                // or lastfour at even odds.
                                Sound_spin.play();
                                // Multiples of 50 are tested before 15, so spin 150 lands here:
                                // jackpot or between0to4 at even odds.
                                if(spincount%50==0)
                                {
                                    Random myrandom = new Random();
                                    switch (myrandom.nextInt(2))
                                    {
                                        case 0 :
                                            generate_random_sprites_between0to4();
                                            break;
                                        case 1 :
                                            generate_random_sprites_jackpot();
                                            break;
                                        default : generate_random_sprites_jackpot();
                                    }
                                }
                                else if (spincount%15==0)
                                {
                                    // Multiples of 15 that are not multiples of 50 land here:
                                    // lastfour or between0to4 at even odds.
                                    Random myrandom = new Random();
                                    switch (myrandom.nextInt(2))
                                    {
                                        case 0 :
                                            generate_random_sprites_lastfour();
                                            break;
                                        case 1 :
                                            generate_random_sprites_between0to4();
                                            break;
                                        default : generate_random_sprites_between0to4();
                                    }
                                }
                                else if (spincount%7==0)
                                {
                                    // One third each: 2ndObject, 4thObject or 3rdObject, which put
                                    // bell, seven or dollar in slot 0 of every reel.
                                    Random myrandom = new Random();
                                    switch (myrandom.nextInt(3))
                                    {
                                        case 0 :
                                            generate_random_sprites_2ndObject();
                                            break;
                                        case 1 :
                                            generate_random_sprites_4thObject();
                                            break;
                                        case 2 :
                                            generate_random_sprites_3rdObject();
                                            break;
                                        default : generate_random_sprites_5thObject();
                                    }
                                }
                                else if (spincount%5==0)
                                {
                                    // One third each: between2to6, 4thObject or 5thObject.
                                    Random myrandom = new Random();
                                    switch (myrandom.nextInt(3))
                                    {
                                        case 0 :
                                            generate_random_sprites_between2to6();
                                            break;
                                        case 1 :
                                            generate_random_sprites_4thObject();
                                            break;
                                        case 2 :
                                            generate_random_sprites_5thObject();
                                            break;
                                        default : generate_random_sprites_5thObject();
                                    }
                                }
                                else if (spincount%3==0)
                                {
                                    // One third each: 1stObject, 2ndObject or lastfour.
                                    Random myrandom = new Random();
                                    switch (myrandom.nextInt(3))
                                    {
                                        case 0 :
                                            generate_random_sprites_1stObject();
                                            break;
                                        case 1 :
                                            generate_random_sprites_2ndObject();
                                            break;
                                        case 2 :
                                            generate_random_sprites_lastfour();
                                            break;
                                        default : generate_random_sprites_lastfour();
                                    }
                                }

                                else {
                                    // Every spin not divisible by 3, 5 or 7 lands here and chooses
                                    // between1to5 or lastfour; neither can show a cherry.
                                    Random myrandom = new Random();
                                    if (myrandom.nextInt(2) == 1) {
                                        generate_random_sprites_between1to5();
                                    } else {
                                        generate_random_sprites_lastfour();
                                    }
                                }
                                // spincount advances only on this button; bet max always uses
                                // between1to5 and leaves the count alone.
                                spincount++;
                                // The previous payout is credited before the bet is taken.
                                // Example: credit 340, last payout 10 and bet 2 give 340 + 10 - 2
                                // = 348, shown at once.
                                creditcount = creditcount + winningcount;
                                winningcount = 0;
                                winningText.setText(" " + total_winning_count);
                                creditcount = creditcount - betcount;
                                creditText.setText(" " + creditcount);
                                // Hiding both buttons disables them in the listener until
                                // thread_first has scored the spin.
                                sprite_button_spin.setVisible(false);
                                sprite_button_betmax.setVisible(false);
                                // Scores start at 0 so that a reel with no sprite on the middle
                                // row does not keep the last spin's symbol.
                                first_column_score =0;
                                second_column_score=0;
                                third_column_score=0;

                                // Last spin's placeholders and clash counters are cleared here,
                                // since checkforstop_conflict only adds to the counters and only
                                // shows placeholders.
                                emergency_element[0].setVisible(false);
                                emergency_element[1].setVisible(false);
                                emergency_element[2].setVisible(false);
                                emergency_element[3].setVisible(false);
                                emergency_element[4].setVisible(false);
                                emergency_element[5].setVisible(false);
                                emergency_element[6].setVisible(false);
                                emergency_element[7].setVisible(false);
                                emergency_element[8].setVisible(false);
                                rc11=0;rc12=0;rc13=0;rc21=0;rc22=0;rc23=0;rc31=0;rc32=0;rc33=0;


                            }
                        }
                    }
                    // Bet one stays active while the reels roll. The payout table is the bet
                    // thread_first took when the spin started; a change counts from the next spin.
                    if(sprite_button_betone.isVisible()) {
                        float xplus = sprite_button_betone.getX() + sprite_button_betone.getWidth() - 60;
                        float xminus = sprite_button_betone.getX();
                        float yplus = sprite_button_betone.getY() + sprite_button_betone.getHeight() - 85;
                        float yminus = sprite_button_betone.getY();

                        if (pSceneTouchEvent.getY() <= yplus && pSceneTouchEvent.getY() >= yminus) {
                            if (pSceneTouchEvent.getX() <= xplus && pSceneTouchEvent.getX() >= xminus) {

                                // Steps 1 to 2 to 3 and back to 1. A loaded betcount outside 1 to
                                // 3 matches no branch, so the button then leaves the bet and its
                                // text unchanged.
                                if(betcount==1)
                                {
                                    betcount++;
                                    betText.setText(betcount+"");
                                }
                                else if(betcount==2)
                                {
                                    betcount++;
                                    betText.setText(betcount+"");
                                }
                                else if(betcount==3)
                                {
                                    betcount =1;
                                    betText.setText(betcount+"");
                                }
                            }
                        }
                    }
                    if(sprite_button_betmax.isVisible()) {
                        float xplus = sprite_button_betmax.getX() + sprite_button_betmax.getWidth() - 60;
                        float xminus = sprite_button_betmax.getX();
                        float yplus = sprite_button_betmax.getY() + sprite_button_betmax.getHeight() - 85;
                        float yminus = sprite_button_betmax.getY();

                        if (pSceneTouchEvent.getY() <= yplus && pSceneTouchEvent.getY() >= yminus) {
                            if (pSceneTouchEvent.getX() <= xplus && pSceneTouchEvent.getX() >= xminus) {

                                // Set before the generator creates thread_first, so that task
                                // copies 3 for its payout table and the charge below is 3.
                                betcount = 3;
                                betText.setText(betcount+"");

                                for(int k=0;k<7;k++)
                                {
                                    rolling_sprites_fc[k].setPosition(50f, 250f);
                                    rolling_sprites_fc[k].setVisible(true);
                                }
                                for(int k=0;k<7;k++)
                                {
                                    rolling_sprites_sc[k].setPosition(190f, 250f);
                                    rolling_sprites_sc[k].setVisible(true);
                                }
                                for(int k=0;k<7;k++)
                                {
                                    rolling_sprites_tc[k].setPosition(330f, 250f);
                                    rolling_sprites_tc[k].setVisible(true);
                                }
                                Sound_spin.play();
                                // Bet max always uses between1to5, whatever spincount is.
                                generate_random_sprites_between1to5();
                                creditcount = creditcount + winningcount;
                                winningcount = 0;
                                winningText.setText(" " + total_winning_count);
                                creditcount = creditcount - betcount;
                                creditText.setText(" " + creditcount);
                                sprite_button_spin.setVisible(false);
                                sprite_button_betmax.setVisible(false);
                                first_column_score =0;
                                second_column_score=0;
                                third_column_score=0;

                                emergency_element[0].setVisible(false);
                                emergency_element[1].setVisible(false);
                                emergency_element[2].setVisible(false);
                                emergency_element[3].setVisible(false);
                                emergency_element[4].setVisible(false);
                                emergency_element[5].setVisible(false);
                                emergency_element[6].setVisible(false);
                                emergency_element[7].setVisible(false);
                                emergency_element[8].setVisible(false);
                                rc11=0;rc12=0;rc13=0;rc21=0;rc22=0;rc23=0;rc31=0;rc32=0;rc33=0;
                            }
                        }
                    }

                }
                return true;
            }
        });
        return scene;
    }


    /**
     * Picks four distinct symbols for each reel from all seven and starts the reels. Each HashSet
     * keeps drawing until it holds four different indices; a repeated draw is simply dropped and
     * drawn again. Slots 0 to 3 are filled in the set's iteration order, not the draw order.
     */
    protected void generate_random_sprites_all() {


        // Stop flags return to 0 so the new pass chains keep looping until thread_first raises
        // them again.
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        // New five-slot arrays each spin; only slots 0 to 3 get sprites.
        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];

        Random rand1 = new Random();
        boolean set1 = false;
        HashSet<Integer> randomNumbers1 = new HashSet<Integer>();
        while (set1!= true) {

            if (randomNumbers1.size() < 4)
                randomNumbers1.add(rand1.nextInt(7));
            else
                set1 = true;
        }
        int j1 = 0;
        for (Iterator<Integer> itr1 = randomNumbers1.iterator(); itr1.hasNext();) {
            Log.d("j1===>",""+j1);
            int getValue1 = itr1.next();
            sprite_first_column[j1] = rolling_sprites_fc[getValue1];
            j1++;
            Log.d("get value===>", "" + getValue1);
        }

        Random rand2 = new Random();
        boolean set2 = false;
        HashSet<Integer> randomNumbers2 = new HashSet<Integer>();
        while (set2!= true) {

            if (randomNumbers2.size() < 4)
                randomNumbers2.add(rand2.nextInt(7));
            else
                set2 = true;
        }
        int j2 = 0;
        for (Iterator<Integer> itr2 = randomNumbers2.iterator(); itr2.hasNext();) {
            Log.d("j===>",""+j2);
            int getValue2 = itr2.next();
            sprite_second_column[j2]= rolling_sprites_sc[getValue2];
            j2++;
            Log.d("get value===>", "" + getValue2);
        }

        Random rand3 = new Random();
        boolean set3 = false;
        HashSet<Integer> randomNumbers3 = new HashSet<Integer>();
        while (set3!= true) {

            if (randomNumbers3.size() < 4)
                randomNumbers3.add(rand3.nextInt(7));
            else
                set3 = true;
        }
        int j3 = 0;
        for (Iterator<Integer> itr3 = randomNumbers3.iterator(); itr3.hasNext();) {
            Log.d("j===>",""+j3);
            int getValue3 = itr3.next();
            sprite_third_column[j3]= rolling_sprites_tc[getValue3];
            j3++;
            Log.d("get value===>", "" + getValue3);
        }

        // All three reels start at once. Only the first reel's starter launches thread_first,
        // which stops all of them.
        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);
    }

    /**
     * Fixed pattern using dollar, seven, seven fire and jackpot on every reel, each reel in its
     * own slot order. The middle-row symbol still depends on where each slot is when its reel
     * stops. No reel can show cherry, bar or bell, so only triples of those four symbols can pay.
     */
    protected void generate_random_sprites_lastfour() {
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];


        sprite_first_column[0]= rolling_sprites_fc[3];
        sprite_first_column[1]= rolling_sprites_fc[5];
        sprite_first_column[2]= rolling_sprites_fc[4];
        sprite_first_column[3]= rolling_sprites_fc[6];

        sprite_second_column[0]= rolling_sprites_sc[3];
        sprite_second_column[1]= rolling_sprites_sc[6];
        sprite_second_column[2]= rolling_sprites_sc[5];
        sprite_second_column[3]= rolling_sprites_sc[4];

        sprite_third_column[0]= rolling_sprites_tc[3];
        sprite_third_column[1]= rolling_sprites_tc[4];
        sprite_third_column[2]= rolling_sprites_tc[6];
        sprite_third_column[3]= rolling_sprites_tc[5];

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);

    }
    /**
     * Slot 0 of every reel is the jackpot sprite, so the three jackpots start at the same height.
     * The other slots are seven fire, seven and dollar on reel one; seven, bell and bar on reel
     * two; and seven, seven fire and dollar on reel three.
     */
    protected void generate_random_sprites_jackpot() {

        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];


        sprite_first_column[0]= rolling_sprites_fc[6];
        sprite_first_column[1]= rolling_sprites_fc[5];
        sprite_first_column[2]= rolling_sprites_fc[4];
        sprite_first_column[3]= rolling_sprites_fc[3];

        sprite_second_column[0]= rolling_sprites_sc[6];
        sprite_second_column[1]= rolling_sprites_sc[4];
        sprite_second_column[2]= rolling_sprites_sc[2];
        sprite_second_column[3]= rolling_sprites_sc[1];

        sprite_third_column[0]= rolling_sprites_tc[6];
        sprite_third_column[1]= rolling_sprites_tc[4];
        sprite_third_column[2]= rolling_sprites_tc[5];
        sprite_third_column[3]= rolling_sprites_tc[3];

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);

    }
    /**
     * The first reel draws four of indices 1 to 5, bar to seven fire. The second maps each draw of
     * 0 to 4 so that 2 becomes index 1 and the rest move up by 2, giving four of bar, bell,
     * dollar, seven fire and jackpot. The third draws from 3 to 6, exactly four values, so it
     * always holds dollar, seven, seven fire and jackpot. Cherry, index 0, is never drawn.
     */
    protected void generate_random_sprites_between1to5() {
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];


        Random rand1 = new Random();
        boolean set1 = false;
        HashSet<Integer> randomNumbers1 = new HashSet<Integer>();
        while (set1!= true) {

            if (randomNumbers1.size() < 4)
                randomNumbers1.add(rand1.nextInt(5)+1);
            else
                set1 = true;
        }
        int j1 = 0;
        for (Iterator<Integer> itr1 = randomNumbers1.iterator(); itr1.hasNext();) {
            Log.d("j1===>",""+j1);
            int getValue1 = itr1.next();
            sprite_first_column[j1] = rolling_sprites_fc[getValue1];
            j1++;
            Log.d("get value===>", "" + getValue1);
        }

        Random rand2 = new Random();
        boolean set2 = false;
        HashSet<Integer> randomNumbers2 = new HashSet<Integer>();
        while (set2!= true) {

            if (randomNumbers2.size() < 4)
            {   int generaten= rand1.nextInt(5);
                if(generaten!=2)
                {
                    randomNumbers2.add(generaten+2);
                }
                else
                {
                    randomNumbers2.add(1);
                }
            }

            else
                set2 = true;
        }
        int j2 = 0;
        for (Iterator<Integer> itr2 = randomNumbers2.iterator(); itr2.hasNext();) {
            Log.d("j===>",""+j2);
            int getValue2 = itr2.next();
            sprite_second_column[j2]= rolling_sprites_sc[getValue2];
            j2++;
            Log.d("get value===>", "" + getValue2);
        }

        Random rand3 = new Random();
        boolean set3 = false;
        HashSet<Integer> randomNumbers3 = new HashSet<Integer>();
        while (set3!= true) {

            if (randomNumbers3.size() < 4)
                randomNumbers3.add(rand1.nextInt(4)+3);
            else
                set3 = true;
        }
        int j3 = 0;
        for (Iterator<Integer> itr3 = randomNumbers3.iterator(); itr3.hasNext();) {
            Log.d("j===>",""+j3);
            int getValue3 = itr3.next();
            sprite_third_column[j3]= rolling_sprites_tc[getValue3];
            j3++;
            Log.d("get value===>", "" + getValue3);
        }

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);
    }

    /**
     * Every reel draws four distinct indices from 1 to 6, bar to jackpot, so cherry never appears.
     */
    protected void generate_random_sprites_between2to6() {
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];

        Random rand1 = new Random();
        boolean set1 = false;
        HashSet<Integer> randomNumbers1 = new HashSet<Integer>();
        while (set1!= true) {

            if (randomNumbers1.size() < 4)
                randomNumbers1.add(rand1.nextInt(6)+1);
            else
                set1 = true;
        }
        int j1 = 0;
        for (Iterator<Integer> itr1 = randomNumbers1.iterator(); itr1.hasNext();) {
            Log.d("j1===>",""+j1);
            int getValue1 = itr1.next();
            sprite_first_column[j1] = rolling_sprites_fc[getValue1];
            j1++;
            Log.d("get value===>", "" + getValue1);
        }

        Random rand2 = new Random();
        boolean set2 = false;
        HashSet<Integer> randomNumbers2 = new HashSet<Integer>();
        while (set2!= true) {

            if (randomNumbers2.size() < 4)
                randomNumbers2.add(rand1.nextInt(6)+1);
            else
                set2 = true;
        }
        int j2 = 0;
        for (Iterator<Integer> itr2 = randomNumbers2.iterator(); itr2.hasNext();) {
            Log.d("j===>",""+j2);
            int getValue2 = itr2.next();
            sprite_second_column[j2]= rolling_sprites_sc[getValue2];
            j2++;
            Log.d("get value===>", "" + getValue2);
        }

        Random rand3 = new Random();
        boolean set3 = false;
        HashSet<Integer> randomNumbers3 = new HashSet<Integer>();
        while (set3!= true) {

            if (randomNumbers3.size() < 4)
                randomNumbers3.add(rand1.nextInt(6)+1);
            else
                set3 = true;
        }
        int j3 = 0;
        for (Iterator<Integer> itr3 = randomNumbers3.iterator(); itr3.hasNext();) {
            Log.d("j===>",""+j3);
            int getValue3 = itr3.next();
            sprite_third_column[j3]= rolling_sprites_tc[getValue3];
            j3++;
            Log.d("get value===>", "" + getValue3);
        }

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);

    }

    /**
     * nextInt(4) yields only 0 to 3, so every reel always holds cherry, bar, bell and dollar, and
     * only their slot order varies. Of the patterns the spin handler picks, this is the only one
     * with a cherry, so cherry wins come only on spins that are multiples of 15 or 50.
     */
    protected void generate_random_sprites_between0to4() {
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];

        Random rand1 = new Random();
        boolean set1 = false;
        HashSet<Integer> randomNumbers1 = new HashSet<Integer>();
        while (set1!= true) {

            if (randomNumbers1.size() < 4)
                randomNumbers1.add(rand1.nextInt(4));
            else
                set1 = true;
        }
        int j1 = 0;
        for (Iterator<Integer> itr1 = randomNumbers1.iterator(); itr1.hasNext();) {
            Log.d("j1===>",""+j1);
            int getValue1 = itr1.next();
            sprite_first_column[j1] = rolling_sprites_fc[getValue1];
            j1++;
            Log.d("get value===>", "" + getValue1);
        }

        Random rand2 = new Random();
        boolean set2 = false;
        HashSet<Integer> randomNumbers2 = new HashSet<Integer>();
        while (set2!= true) {

            if (randomNumbers2.size() < 4)
                randomNumbers2.add(rand1.nextInt(4));
            else
                set2 = true;
        }
        int j2 = 0;
        for (Iterator<Integer> itr2 = randomNumbers2.iterator(); itr2.hasNext();) {
            Log.d("j===>",""+j2);
            int getValue2 = itr2.next();
            sprite_second_column[j2]= rolling_sprites_sc[getValue2];
            j2++;
            Log.d("get value===>", "" + getValue2);
        }

        Random rand3 = new Random();
        boolean set3 = false;
        HashSet<Integer> randomNumbers3 = new HashSet<Integer>();
        while (set3!= true) {

            if (randomNumbers3.size() < 4)
                randomNumbers3.add(rand1.nextInt(4));
            else
                set3 = true;
        }
        int j3 = 0;
        for (Iterator<Integer> itr3 = randomNumbers3.iterator(); itr3.hasNext();) {
            Log.d("j===>",""+j3);
            int getValue3 = itr3.next();
            sprite_third_column[j3]= rolling_sprites_tc[getValue3];
            j3++;
            Log.d("get value===>", "" + getValue3);
        }

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);

    }
    /**
     * Seven, index 4, in slot 0 of every reel. The other slots are jackpot, bar and seven fire on
     * reel one; seven fire, bell and dollar on reel two; and dollar, jackpot and bar on reel
     * three.
     */
    protected void generate_random_sprites_4thObject() {
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];


        sprite_first_column[0]= rolling_sprites_fc[4];
        sprite_first_column[1]= rolling_sprites_fc[6];
        sprite_first_column[2]= rolling_sprites_fc[1];
        sprite_first_column[3]= rolling_sprites_fc[5];

        sprite_second_column[0]= rolling_sprites_sc[4];
        sprite_second_column[1]= rolling_sprites_sc[5];
        sprite_second_column[2]= rolling_sprites_sc[2];
        sprite_second_column[3]= rolling_sprites_sc[3];

        sprite_third_column[0]= rolling_sprites_tc[4];
        sprite_third_column[1]= rolling_sprites_tc[3];
        sprite_third_column[2]= rolling_sprites_tc[6];
        sprite_third_column[3]= rolling_sprites_tc[1];

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);

    }
    /**
     * Seven fire in slot 0 of every reel. The rest are dollar, bell and bar on reel one; bar,
     * seven and jackpot on reel two; and seven, bar and dollar on reel three.
     */
    protected void generate_random_sprites_5thObject() {
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];


        sprite_first_column[0]= rolling_sprites_fc[5];
        sprite_first_column[1]= rolling_sprites_fc[3];
        sprite_first_column[2]= rolling_sprites_fc[2];
        sprite_first_column[3]= rolling_sprites_fc[1];

        sprite_second_column[0]= rolling_sprites_sc[5];
        sprite_second_column[1]= rolling_sprites_sc[1];
        sprite_second_column[2]= rolling_sprites_sc[4];
        sprite_second_column[3]= rolling_sprites_sc[6];

        sprite_third_column[0]= rolling_sprites_tc[5];
        sprite_third_column[1]= rolling_sprites_tc[4];
        sprite_third_column[2]= rolling_sprites_tc[1];
        sprite_third_column[3]= rolling_sprites_tc[3];

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);

    }
    /**
     * Dollar in slot 0 of every reel. The rest are seven, seven fire and jackpot on reel one; bar,
     * jackpot and seven on reel two; and seven fire, seven and bell on reel three.
     */
    protected void generate_random_sprites_3rdObject() {
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];


        sprite_first_column[0]= rolling_sprites_fc[3];
        sprite_first_column[1]= rolling_sprites_fc[4];
        sprite_first_column[2]= rolling_sprites_fc[5];
        sprite_first_column[3]= rolling_sprites_fc[6];

        sprite_second_column[0]= rolling_sprites_sc[3];
        sprite_second_column[1]= rolling_sprites_sc[1];
        sprite_second_column[2]= rolling_sprites_sc[6];
        sprite_second_column[3]= rolling_sprites_sc[4];

        sprite_third_column[0]= rolling_sprites_tc[3];
        sprite_third_column[1]= rolling_sprites_tc[5];
        sprite_third_column[2]= rolling_sprites_tc[4];
        sprite_third_column[3]= rolling_sprites_tc[2];

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);

    }
    /**
     * Bell in slot 0 of every reel. The rest are seven fire, bar and jackpot on reel one; seven,
     * dollar and seven fire on reel two; and jackpot, seven and bar on reel three.
     */
    protected void generate_random_sprites_2ndObject() {
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];


        sprite_first_column[0]= rolling_sprites_fc[2];
        sprite_first_column[1]= rolling_sprites_fc[5];
        sprite_first_column[2]= rolling_sprites_fc[1];
        sprite_first_column[3]= rolling_sprites_fc[6];

        sprite_second_column[0]= rolling_sprites_sc[2];
        sprite_second_column[1]= rolling_sprites_sc[4];
        sprite_second_column[2]= rolling_sprites_sc[3];
        sprite_second_column[3]= rolling_sprites_sc[5];

        sprite_third_column[0]= rolling_sprites_tc[2];
        sprite_third_column[1]= rolling_sprites_tc[6];
        sprite_third_column[2]= rolling_sprites_tc[4];
        sprite_third_column[3]= rolling_sprites_tc[1];

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);

    }
    /**
     * Bar in slot 0 of every reel. The rest are jackpot, seven fire and bell on reel one; dollar,
     * seven and seven fire on reel two; and bell, dollar and seven on reel three.
     */
    protected void generate_random_sprites_1stObject() {
        endCount = 0;
        endCount_second=0;
        endCount_third=0;

        sprite_first_column =null;
        sprite_first_column = new Sprite[5];

        sprite_second_column =null;
        sprite_second_column = new Sprite[5];

        sprite_third_column =null;
        sprite_third_column = new Sprite[5];


        sprite_first_column[0]= rolling_sprites_fc[1];
        sprite_first_column[1]= rolling_sprites_fc[6];
        sprite_first_column[2]= rolling_sprites_fc[5];
        sprite_first_column[3]= rolling_sprites_fc[2];

        sprite_second_column[0]= rolling_sprites_sc[1];
        sprite_second_column[1]= rolling_sprites_sc[3];
        sprite_second_column[2]= rolling_sprites_sc[4];
        sprite_second_column[3]= rolling_sprites_sc[5];

        sprite_third_column[0]= rolling_sprites_tc[1];
        sprite_third_column[1]= rolling_sprites_tc[2];
        sprite_third_column[2]= rolling_sprites_tc[3];
        sprite_third_column[3]= rolling_sprites_tc[4];

        my_all_pass_first_column(sprite_first_column);
        my_all_pass_second_column(sprite_second_column);
        my_all_pass_third_column(sprite_third_column);

    }

    protected void my_all_pass_first_column(Sprite[] sprite) {

        // Only the first column starts thread_first. That one task raises the stop flags of all
        // three columns and then scores, so the other two column starters start no task of their
        // own. It runs on the thread pool, since execute() would queue it behind a win animation
        // still running from the last spin and keep the reels rolling until that ends.
        new thread_first().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Slot 3 starts with the first pass and each lower slot one pass later. The four sprites
        // therefore begin one row apart, from slot 3 at 250 down to slot 0 at 490, and stay one
        // pass apart while they loop.
        my_first_pass_first_column(3); //first time
        my_second_pass_first_column(2);//second time
        my_third_pass_first_column(1);//third time
        my_fourth_pass_first_column(0);//forth time
    }
    /**
     * One 0.1-second move of 80 units, 250 to 330. When it ends, the sprite goes on to the next
     * pass if the reel's flag is not yet 1; otherwise it is pinned at 330 and its chain ends.
     * Passes run first, second, third, fourth and back to first, so each sprite circles the reel
     * every 0.4 seconds, and a reel stops within 0.1 seconds of its flag rising.
     */
    protected void my_first_pass_first_column(int index)
    {
        final MoveModifier mm = new MoveModifier(0.1f, 50f, 50f, 250f, 330f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Log.d("inside", " ON MODIFIER FINISH... FIRST PASS");
                // Because the four slots run one pass apart, a stopping reel leaves one sprite at
                // each of 330, 410 and 490 and one parked at 250; thread_first scores the one at
                // 410.
                if (endCount != 1) {
                    my_second_pass_first_column(index);

                } else {
                    sprite_first_column[index].setPosition(50f, 330f);

                }
            }
        };

        sprite_first_column[index].registerEntityModifier(mm);
    }
    /**
     * Second pass, 330 to 410, the middle row; a sprite stopped here is the one thread_first
     * scores.
     */
    protected void my_second_pass_first_column(int index)
    {
        final MoveModifier mm = new MoveModifier(0.1f, 50f, 50f, 330f, 410f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Log.d("inside", " ON MODIFIER FINISH... SECOND PASS");
                if (endCount != 1) {
                    my_third_pass_first_column(index);
                } else {

                    sprite_first_column[index].setPosition(50f, 410f);
                }
            }
        };
        sprite_first_column[index].registerEntityModifier(mm);
    }
    /**
     * Third pass, 410 to 490, the bottom row.
     */
    protected void my_third_pass_first_column(int index)
    {
        final MoveModifier mm = new MoveModifier(0.1f, 50f, 50f, 410f, 490f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Log.d("inside", " ON MODIFIER FINISH... THIRD PASS");
                if (endCount != 1) {
                    my_fourth_pass_first_column(index);
                } else {

                    sprite_first_column[index].setPosition(50f, 490f);

                }
            }
        };
        sprite_first_column[index].registerEntityModifier(mm);
    }
    /**
     * Last move, 490 to 570, below the bottom row. If the reel is still rolling, the first pass
     * follows, and since MoveModifier starts from its given start, the sprite jumps back to 250.
     * If the reel has stopped, the sprite is parked at 250 rather than left at 570.
     */
    protected void my_fourth_pass_first_column(int index) {
        final MoveModifier mm = new MoveModifier(0.1f, 50f, 50f, 490f, 570f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                Log.d("inside", " ON MODIFIER FINISH... FORTH PASS");

                if (endCount != 1) {

                    my_first_pass_first_column(index);
                } else {

                    sprite_first_column[index].setPosition(50f, 250f);
                }
            }
        };
        sprite_first_column[index].registerEntityModifier(mm);
    }
    /**
     * Snaps every first-reel sprite to a resting height by bands. Below 270 goes to 250; 270 up to
     * 410 goes to 330; 410 up to 490 goes to 410; 490 up to 570 goes to 490; and 570 or more goes
     * back to 250. Example: y 395 becomes 330 and y 455 becomes 410.
     */
    public void checkforstop_fc()
    {
        for(int j1=6;j1>=0;j1--)
        {
            if(rolling_sprites_fc[j1].getY()<270)
            {
                rolling_sprites_fc[j1].setPosition(50f, 250);

            }
            else
            if(rolling_sprites_fc[j1].getY()>=270 && rolling_sprites_fc[j1].getY()<410)
            {
                rolling_sprites_fc[j1].setPosition(50f, 330);

            }
            else
            if(rolling_sprites_fc[j1].getY()>=410 && rolling_sprites_fc[j1].getY()<490)
            {
                rolling_sprites_fc[j1].setPosition(50f, 410);

            }
            else
            if(rolling_sprites_fc[j1].getY()>=490 && rolling_sprites_fc[j1].getY()<570)
            {
                rolling_sprites_fc[j1].setPosition(50f, 490);

            }
            else
            {
                rolling_sprites_fc[j1].setPosition(50f, 250);
            }
        }
    }

    /**
     * Same staggered start as the first reel, at x 190, with no task of its own; thread_first
     * stops it through endCount_second, 400 ms after the first reel.
     */
    protected void my_all_pass_second_column(Sprite[] sprite) {

        my_first_pass_second_column(3); //first time
        my_second_pass_second_column(2);//second time
        my_third_pass_second_column(1);//third time
        my_fourth_pass_second_column(0);//forth time

    }
    /**
     * Same four-pass loop as the first reel, moved to x 190 and stopped by endCount_second.
     */
    protected void my_first_pass_second_column(int index)
    {
        final MoveModifier mm = new MoveModifier(0.1f, 190f, 190f, 250f, 330f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Log.d("inside", " ON MODIFIER FINISH... FIRST PASS");
                if (endCount_second != 1) {
                    my_second_pass_second_column(index);

                } else {
                    sprite_second_column[index].setPosition(190f, 330f);

                }
            }
        };

        sprite_second_column[index].registerEntityModifier(mm);
    }
    protected void my_second_pass_second_column(int index)
    {
        final MoveModifier mm = new MoveModifier(0.1f, 190f, 190f, 330f, 410f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Log.d("inside", " ON MODIFIER FINISH... SECOND PASS");
                if (endCount_second != 1) {
                    my_third_pass_second_column(index);
                } else {

                    sprite_second_column[index].setPosition(190f, 410f);
                }
            }
        };
        sprite_second_column[index].registerEntityModifier(mm);
    }
    protected void my_third_pass_second_column(int index)
    {
        final MoveModifier mm = new MoveModifier(0.1f, 190f, 190f, 410f, 490f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Log.d("inside", " ON MODIFIER FINISH... THIRD PASS");
                if (endCount_second != 1) {
                    my_fourth_pass_second_column(index);
                } else {

                    sprite_second_column[index].setPosition(190f, 490f);
                }
            }
        };
        sprite_second_column[index].registerEntityModifier(mm);
    }
    /**
     * Like the first reel's last pass, the sprite is parked at 250 when the reel has stopped.
     */
    protected void my_fourth_pass_second_column(int index) {
        final MoveModifier mm = new MoveModifier(0.1f, 190f, 190f, 490f, 570f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                Log.d("inside", " ON MODIFIER FINISH... FORTH PASS");

                if (endCount_second != 1) {

                    my_first_pass_second_column(index);
                } else {


                    sprite_second_column[index].setPosition(190f, 250f);
                }
            }
        };
        sprite_second_column[index].registerEntityModifier(mm);
    }
    /**
     * Same bands as checkforstop_fc, at x 190; for instance, y 500 snaps to 490 and y 600 to 250.
     */
    public void checkforstop_sc()
    {
        for(int j1=6;j1>=0;j1--)
        {
            if(rolling_sprites_sc[j1].getY()<270)
            {
                rolling_sprites_sc[j1].setPosition(190f, 250);

            }
            else
            if(rolling_sprites_sc[j1].getY()>=270 && rolling_sprites_sc[j1].getY()<410)
            {
                rolling_sprites_sc[j1].setPosition(190f, 330);

            }
            else
            if(rolling_sprites_sc[j1].getY()>=410 && rolling_sprites_sc[j1].getY()<490)
            {
                rolling_sprites_sc[j1].setPosition(190f, 410);

            }
            else
            if(rolling_sprites_sc[j1].getY()>=490 && rolling_sprites_sc[j1].getY()<570)
            {
                rolling_sprites_sc[j1].setPosition(190f, 490);

            }
            else
            {
                rolling_sprites_sc[j1].setPosition(190f, 250f);
            }
        }
    }
    /**
     * Same staggered start, at x 330; thread_first stops this reel last, through endCount_third.
     */
    protected void my_all_pass_third_column(Sprite[] sprite) {

        my_first_pass_third_column(3); //first time
        my_second_pass_third_column(2);//second time
        my_third_pass_third_column(1);//third time
        my_fourth_pass_third_column(0);//forth time

    }
    /**
     * Same loop at x 330. This is the only pass that calls a snap method when it stops.
     */
    protected void my_first_pass_third_column(int index)
    {
        final MoveModifier mm = new MoveModifier(0.1f, 330f, 330f, 250f, 330f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Log.d("inside", " ON MODIFIER FINISH... FIRST PASS");
                if (endCount_third != 1) {
                    my_second_pass_third_column(index);

                } else {

                    // Before this sprite is pinned at 330, every third-reel sprite is snapped to
                    // its band, so any third-reel sprite caught between rows is moved onto one.
                    checkforstop_tc();
                    sprite_third_column[index].setPosition(330f, 330f);

                }
            }
        };

        sprite_third_column[index].registerEntityModifier(mm);
    }
    protected void my_second_pass_third_column(int index)
    {
        final MoveModifier mm = new MoveModifier(0.1f, 330f, 330f, 330f, 410f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Log.d("inside", " ON MODIFIER FINISH... SECOND PASS");
                if (endCount_third != 1) {
                    my_third_pass_third_column(index);
                } else {

                    sprite_third_column[index].setPosition(330f, 410f);
                }
            }
        };
        sprite_third_column[index].registerEntityModifier(mm);
    }
    protected void my_third_pass_third_column(int index)
    {
        final MoveModifier mm = new MoveModifier(0.1f, 330f, 330f, 410f, 490f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);
                Log.d("inside", " ON MODIFIER FINISH... THIRD PASS");
                if (endCount_third != 1) {
                    my_fourth_pass_third_column(index);
                } else {

                    sprite_third_column[index].setPosition(330f, 490f);
                }
            }
        };
        sprite_third_column[index].registerEntityModifier(mm);
    }
    protected void my_fourth_pass_third_column(int index) {
        final MoveModifier mm = new MoveModifier(0.1f, 330f, 330f, 490f, 570f){
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                Log.d("inside", " ON MODIFIER FINISH... FORTH PASS");

                if (endCount_third != 1) {

                    my_first_pass_third_column(index);
                } else {


                    sprite_third_column[index].setPosition(330f, 250f);
                }
            }
        };
        sprite_third_column[index].registerEntityModifier(mm);
    }
    /**
     * Same bands as checkforstop_fc, at x 330. It is called when a third-reel sprite stops at the
     * end of a first pass.
     */
    public void checkforstop_tc()
    {
        for(int j1=6;j1>=0;j1--)
        {
            if(rolling_sprites_tc[j1].getY()<270)
            {
                rolling_sprites_tc[j1].setPosition(330f, 250);

            }
            else
            if(rolling_sprites_tc[j1].getY()>=270 && rolling_sprites_tc[j1].getY()<410)
            {
                rolling_sprites_tc[j1].setPosition(330f, 330);

            }
            else
            if(rolling_sprites_tc[j1].getY()>=410 && rolling_sprites_tc[j1].getY()<490)
            {
                rolling_sprites_tc[j1].setPosition(330f, 410);

            }
            else
            if(rolling_sprites_tc[j1].getY()>=490 && rolling_sprites_tc[j1].getY()<570)
            {
                rolling_sprites_tc[j1].setPosition(330f, 490);

            }
            else
            {
                rolling_sprites_tc[j1].setPosition(330f, 250f);
            }
        }
    }

    /**
     * Runs after scoring. For each reel it walks the seven sprites from index 6 down to 0 and
     * counts those resting on each row. The first one found keeps its cell, and any later one,
     * with a lower index, goes back to 250. Example: if seven and bell both rest at (50, 410),
     * seven is counted first, rc21 reaches 2 on bell, and bell moves up. Counters keep climbing
     * past 1 as more sprites are found.
     */
    public void checkforstop_conflict()
    {

        for(int j1=6;j1>=0;j1--)
        {
            if(rolling_sprites_fc[j1].getX()==50 && rolling_sprites_fc[j1].getY()==330f)
            {
                rc11++;
                if(rc11>1)
                {
                    rolling_sprites_fc[j1].setPosition(50f, 250f);
                }
            }
            else if(rolling_sprites_fc[j1].getX()==50&&rolling_sprites_fc[j1].getY()==410f)
            {
                rc21++;
                if(rc21>1)
                {
                    rolling_sprites_fc[j1].setPosition(50f, 250f);
                }
            }
            else if(rolling_sprites_fc[j1].getX()==50 &&rolling_sprites_fc[j1].getY()==490f )
            {
                rc31++;
                if(rc31>1)
                {
                    rolling_sprites_fc[j1].setPosition(50f, 250f);
                }
            }
        }

        for(int j1=6;j1>=0;j1--)
        {
            if(rolling_sprites_sc[j1].getX()==190 && rolling_sprites_sc[j1].getY()==330f)
            {
                rc12++;
                if(rc12>1)
                {
                    rolling_sprites_sc[j1].setPosition(190f, 250f);
                }
            }
            else if(rolling_sprites_sc[j1].getX()==190&&rolling_sprites_sc[j1].getY()==410f)
            {
                rc22++;
                if(rc22>1)
                {
                    rolling_sprites_sc[j1].setPosition(190f, 250f);
                }
            }
            else if(rolling_sprites_sc[j1].getX()==190 &&rolling_sprites_sc[j1].getY()==490f )
            {
                rc32++;
                if(rc32>1)
                {
                    rolling_sprites_sc[j1].setPosition(190f, 250f);
                }
            }
        }

        for(int j1=6;j1>=0;j1--)
        {
            if(rolling_sprites_tc[j1].getX()==330 && rolling_sprites_tc[j1].getY()==330f)
            {
                rc13++;
                if(rc13>1)
                {
                    rolling_sprites_tc[j1].setPosition(330f, 250f);
                }
            }
            else if(rolling_sprites_tc[j1].getX()==330&&rolling_sprites_tc[j1].getY()==410f)
            {
                rc23++;
                if(rc23>1)
                {
                    rolling_sprites_tc[j1].setPosition(330f, 250f);
                }
            }
            else if(rolling_sprites_tc[j1].getX()==330 &&rolling_sprites_tc[j1].getY()==490f )
            {
                rc33++;
                if(rc33>1)
                {
                    rolling_sprites_tc[j1].setPosition(330f, 250f);
                }
            }
        }

        // Placeholders fill only empty cells. Scoring has already run, so a placeholder on the
        // middle row adds nothing to this spin's payout.
        if(rc11==0)
        {
                emergency_element[0].setVisible(true);
        }
        if(rc12==0)
        {
            emergency_element[1].setVisible(true);
        }
        if(rc13==0)
        {
            emergency_element[2].setVisible(true);
        }
        if(rc21==0)
        {
            emergency_element[3].setVisible(true);
        }
        if(rc22==0)
        {
            emergency_element[4].setVisible(true);
        }
        if(rc23==0)
        {
            emergency_element[5].setVisible(true);
        }
        if(rc31==0)
        {
            emergency_element[6].setVisible(true);
        }
        if(rc32==0)
        {
            emergency_element[7].setVisible(true);
        }
        if(rc33==0)
        {
            emergency_element[8].setVisible(true);
        }



    }

    /**
     * Nothing more happens once loading completes; the scene is fully built in onLoadScene.
     */
    @Override
    public void onLoadComplete() {

    }
    /**
     * Each PlaySound method pairs a sound with a star animation; the big win, small win and
     * jackpot sounds all use animation_7.
     */
    public void PlaySoundBigwin()
    {
        Sound_bigwin.play();
        animation_7();

    }
    public void PlaySoundSmallwin()
    {
        Sound_smallwin.play();
        animation_7();

    }
    public void PlaySoundJackpot()
    {
        Sound_jackpot.play();
        animation_7();
    }
    /**
     * PlaySoundwin_N plays soundwin(N-1) with star pair N, pair 1 through animation().
     * thread_first calls number 1 for every cherry payout and numbers 2 to 7 for three bars up to
     * three jackpots.
     */
    public void PlaySoundwin_1()
    {
        soundwin0.play();
        animation();

    }
    public void PlaySoundwin_2()
    {
        soundwin1.play();
        animation_2();

    }
    public void PlaySoundwin_3()
    {
        soundwin2.play();
        animation_3();

    }
    public void PlaySoundwin_4()
    {
        soundwin3.play();
        animation_4();

    }
    public void PlaySoundwin_5()
    {
        soundwin4.play();
        animation_5();

    }
    public void PlaySoundwin_6()
    {
        soundwin5.play();
        animation_6();

    }
    public void PlaySoundwin_7()
    {
        soundwin6.play();
        animation_7();

    }

    /**
     * Shown by thread_first when credit and pending payout together reach 0 or less. OK restarts
     * with 300 credits, 50 fewer than New Game, clears both payout counters and sets the bet to 1.
     * spincount and the saved row are left as they are.
     */
    public void gameover()
    {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("Game Over");
        alertDialog.setMessage("Circus 777 Slots");
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                creditcount = 300;
                winningcount = 0;
                total_winning_count = 0;
                creditText.setText(creditcount + "");
                winningText.setText(total_winning_count + "");
                betcount = 1;
                betText.setText(betcount + "");

            }
        });
        alertDialog.show();
    }

    /**
     * Makes sure the database exists through DatabaseHelper, then opens and closes it once. A
     * failure to create ends the app by throwing Error, while a failure to open is only printed.
     * Every later method opens the helper itself.
     */
    public void call_database()
    {
        myDBHelper =new DatabaseHelper(getApplicationContext());
        try {

            myDBHelper.createDataBase();
        } catch (Exception e) {

            throw new Error("Unable to create database");
        }

        try {

            myDBHelper.openDataBase();
        } catch (SQLException sqle) {

            sqle.printStackTrace();
        }
        myDBHelper.close();
    }
    /**
     * Writes bet, credit, pending payout and running total through updateScore. It is called on
     * back, when the user leaves, and from End. The pending payout is stored unpaid and is added
     * to credit by the first spin after the next load.
     */
    public void savescore()
    {
        try
        {
            myDBHelper.openDataBase();
            myDBHelper.updateScore(betcount,creditcount,winningcount,total_winning_count);
        }
        catch(SQLException sqle)
        {
            sqle.printStackTrace();
        }
        myDBHelper.close();

    }
    /**
     * Restores bet, credit, pending payout and total from the saved row. If the cursor holds
     * several rows, each one overwrites the fields and texts, so the last one wins. Values come
     * back as text and are parsed; any exception, such as a non-numeric value, is printed and
     * leaves the fields as set so far. The finally block closes the helper in every case.
     */
    void loadSavedScore() {

        try {
            myDBHelper = new DatabaseHelper(this.getApplicationContext());
            myDBHelper.openDataBase();
            Cursor c = myDBHelper.getSavedScore();
            if (c.moveToFirst()) {
                do {
                    //assign values in view
                    betcount = Integer.parseInt(c.getString(0));
                    creditcount = Integer.parseInt(c.getString(1));
                    winningcount = Integer.parseInt(c.getString(2));
                    total_winning_count = Integer.parseInt(c.getString(3));
                    betText.setText(betcount + "");
                    creditText.setText(creditcount + "");
                    winningText.setText(total_winning_count + "");
                } while (c.moveToNext());
            }
            if (c != null && !c.isClosed()) {
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            myDBHelper.close();
        }

    }

    /**
     * Stores the running total as a high score after each spin. trim drops the leading space the
     * setText calls add, so " 25" parses as 25. A total of 0 or less stores nothing; otherwise the
     * largest score id is read and passed with the total to insert_score. A positive total is
     * therefore stored again after every spin, paying or not.
     */
    private void insert_highscore() {
        try
        {
            int ws=Integer.parseInt(winningText.getText().trim());
            if(ws>0)
            {
                myDBHelper.openDataBase();
                Cursor c1 = myDBHelper.select_maxid_score();
                c1.moveToFirst();
                int maxID=c1.getInt(0);
                Log.d("max  id from db===>", "  " + maxID);
                c1.close();
                myDBHelper.close();
                myDBHelper.openDataBase();
                Log.d("ws============>", ws + "");
                myDBHelper.insert_score(maxID,ws);
                myDBHelper.close();
            }
        }catch(SQLException sqle )
        {
            sqle.printStackTrace();
        }


    }

    /**
     * Records this launch. It reads the largest id and the stored play count, each with its own
     * open and close. It then inserts a row with the next id, score 0, the current time in
     * milliseconds, the updated play count and a gameplay value of 1.
     */
    private void insert_into_database()
    {
        try
        {
            myDBHelper.openDataBase();
            Cursor c1 = myDBHelper.select_maxid();
            c1.moveToFirst();
            int maxID=c1.getInt(0);
            Log.d("select max  id from db===>", "  " + maxID);
            c1.close();
            myDBHelper.close();

            myDBHelper.openDataBase();
            Cursor c2 = myDBHelper.select_no_of_play();
            c2.moveToFirst();
            no_of_play=c2.getInt(0);
            Log.d("select play===>","  "+no_of_play);
            c2.close();
            myDBHelper.close();

            // Example: stored 0 gives 1, stored 3 gives 4, and stored 4 or more gives 4.
            if(no_of_play < 4 )
            {
                no_of_play++;
            }
            else
            {
                no_of_play=4;

            }
            // The new row takes the id after the largest one read above.
            maxID++;
            int ws =0;
            long lDateTime = new Date().getTime();
            System.out.println("Date() - Time in milliseconds: " + lDateTime);
            int gameplay = 1;

            Log.d("maxID==>",""+maxID);
            Log.d("ws ==>",ws+" ");
            Log.d("no of play==>",""+no_of_play);
            Log.d("dt==>",""+lDateTime);

             myDBHelper.openDataBase();
                myDBHelper.insert_data(maxID, ws, lDateTime, no_of_play, gameplay);
                myDBHelper.close();

        }catch(SQLException exception)
        {
            exception.printStackTrace();
        }

    }
    /**
     * Back, or home where it is delivered, shows the interstitial if one has loaded, saves and
     * finishes; the key still goes on to the base class afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode==KeyEvent.KEYCODE_HOME) {
            showInterstitial();
            savescore();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Saves whenever the user leaves the activity by their own choice, such as by pressing home,
     * so the counters survive without the back key.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

        savescore();
    }

    /*For rating*/
    public void rateapp()
    {
        // Yes opens a market search for the package name with ACTION_VIEW; No only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate This App");
        builder.setMessage("Circus 777 Slots ");
        builder.setIcon(R.drawable.circus_slot);
       builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
                        .parse("market://search?q=ah.slots.circus"));
                startActivity(goToMarket);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertdialog = builder.create();
        alertdialog.show();
    }

    public void startservice()
    {
        // The service starts only while notificationservice.servicevalue is 0; onLoadScene checks
        // this on every scene load.
        if(notificationservice.servicevalue==0) {
            Intent intservice = new Intent(getApplicationContext(), notificationservice.class);
            startService(intservice);
        }

    }

    /**
     * Every win animation starts a new task with execute(), so animations for successive wins run
     * one after another, not together. Each shows the shared curtain while it runs.
     */
    public void animation()
    {
        new animationthread().execute();
    }
    public void animation_2()
    {
        new animationthread_2().execute();
    }
    public void animation_3()
    {
        new animationthread_3().execute();
    }
    public void animation_4()
    {
        new animationthread_4().execute();
    }
    public void animation_5()
    {
        new animationthread_5().execute();
    }
    public void animation_6()
    {
        new animationthread_6().execute();
    }

    public void animation_7()
    {
        new animationthread_7().execute();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // New Game resets the reels to the top and sets the counters and spincount back to
            // their starting values, but saves nothing; the stored row changes only when savescore
            // next runs.
            case R.id.menu_new:
                for(int k=0;k<7;k++)
                {
                    rolling_sprites_fc[k].setPosition(50f, 250f);
                    rolling_sprites_fc[k].setVisible(true);
                }
                for(int k=0;k<7;k++)
                {
                    rolling_sprites_sc[k].setPosition(190f, 250f);
                    rolling_sprites_sc[k].setVisible(true);
                }
                for(int k=0;k<7;k++)
                {
                    rolling_sprites_tc[k].setPosition(330f, 250f);
                    rolling_sprites_tc[k].setVisible(true);
                }

                spincount=1;
                creditcount = 350;
                winningcount = 0;
                total_winning_count =0;
                betcount = 1;
                winningText.setText(" " + total_winning_count);
                creditText.setText(" " + creditcount);
                betText.setText(betcount+"");
                first_column_score =0;
                second_column_score=0;
                third_column_score=0;

                return true;
            case R.id.menu_end:
                // End resets the counters before savescore, so the stored row holds credit 350,
                // bet 1 and no winnings, which loadSavedScore restores on the next launch.
                creditcount = 350;
                winningcount = 0;
                total_winning_count =0;
                betcount = 1;
                savescore();
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /*For ad from google*/

    public void loadInterstitial() {
        // Marks the emulator and one hashed device as test devices; called once, from
        // onLoadResources.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                        .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                        .build();

        interstitialAd.loadAd(adRequest);
    }
    public void showInterstitial() {
        // Shows the ad only once loading has finished. Otherwise it logs, and the back key goes on
        // to save and finish without the ad.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
        }
    }
    /**
     * Turns one of four ad load error codes into a short label for the line onAdFailedToLoad logs.
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch(errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }



    // Stops the reels one after another and scores the result of a spin
    public class thread_first extends AsyncTask<Void, Void, Void> {
        /**
         * The bet charged for this spin, taken when the spin starts; bet one may change betcount
         * while the reels roll.
         */
        private final int bet = betcount;
        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground, about 800 ms after the third reel's flag
            // rose, well past the 0.1-second pass each reel finishes. It reads each reel's middle
            // symbol, pays from the table for bet, shows the buttons again, checks for game over,
            // stores the total and tidies the grid.
            super.onPostExecute(result);

            //find first column score
            for(int j=0;j<4;j++ )
            {
                // The band 350 to 420 holds only the middle row at 410. Sprites at 250, 330 or 490
                // fall outside it, and a reel with none inside keeps score 0. Symbols are told
                // apart by their texture region.
                if(sprite_first_column[j].getY()>=350 && sprite_first_column[j].getY()<420 )
                {
                    if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_cherry))
                    {
                        first_column_score=1;

                    }
                    else
                    if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_bar))
                    {
                        first_column_score=2;


                    }
                    else
                    if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_bell))
                    {
                        first_column_score=3;
                    }
                    else
                    if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_dollar))
                    {
                        first_column_score=4;
                    }
                    else
                    if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_7))
                    {
                        first_column_score=5;
                    }
                    else
                    if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_7fire))
                    {
                        first_column_score=6;
                    }
                    else
                    if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_jackpot))
                    {
                        first_column_score=7;
                    }
                }
            }
            // second column score
            for(int j=0;j<4;j++ )
            {
                // Same search for the second reel's middle-row symbol.
                if(sprite_second_column[j].getY()>=350 && sprite_second_column[j].getY()< 420)
                {
                    if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_cherry))
                    {
                        second_column_score=1;
                    }
                    else
                    if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_bar))
                    {
                        second_column_score=2;

                    }
                    else
                    if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_bell))
                    {
                        second_column_score=3;
                    }
                    else
                    if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_dollar))
                    {
                        second_column_score=4;
                    }
                    else
                    if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_7))
                    {
                        second_column_score=5;
                    }
                    else
                    if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_7fire))
                    {
                        second_column_score=6;
                    }
                    else
                    if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_jackpot))
                    {
                        second_column_score=7;
                    }
                }
            }
            // third column score
            for(int j=0;j<4;j++ )
            {
                // Same search for the third reel.
                if(sprite_third_column[j].getY()>=350 && sprite_third_column[j].getY()<420)
                {
                    if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_cherry))
                    {
                        third_column_score=1;
                    }
                    else
                    if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_bar))
                    {
                        third_column_score=2;

                    }
                    else
                    if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_bell))
                    {
                        third_column_score=3;
                    }
                    else
                    if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_dollar))
                    {
                        third_column_score=4;
                    }
                    else
                    if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_7))
                    {
                        third_column_score=5;
                    }
                    else
                    if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_7fire))
                    {
                        third_column_score=6;
                    }
                    else
                    if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_jackpot))
                    {
                        third_column_score=7;
                    }
                }
            }

            //calculate winning count after bet 1
            if(bet==1)
            {
                // Bet-1 prices. Triples are tested from jackpot (7) down to cherry (1), then
                // cherry pairs, then a single cherry, and the first match wins. Three cherries pay
                // 10, never a pair price. Example: cherry, bell, cherry pays 5 through the
                // first-and-third test, and bell, bell, bar pays 0. A bet outside 1 to 3
                // matches no table and leaves winningcount at 0.
                if(first_column_score==7 && second_column_score==7 && third_column_score==7)
                {
                    winningcount=800;
                    PlaySoundwin_7();

                }
                else if(first_column_score==6 && second_column_score==6 && third_column_score==6)
                {
                    winningcount=2* 40;
                    PlaySoundwin_6();

                }
                else if(first_column_score==5 && second_column_score==5 && third_column_score==5)
                {
                    winningcount=2* 20;
                    PlaySoundwin_5();

                }
                else if(first_column_score==4 && second_column_score==4 && third_column_score==4)
                {
                    winningcount=25;
                    PlaySoundwin_4();
                }
                else if(first_column_score==3 && second_column_score==3 && third_column_score==3)
                {
                    winningcount=2* 5;
                    PlaySoundwin_3();
                }
                else if(first_column_score==2 && second_column_score==2 && third_column_score==2)
                {
                    winningcount=5;
                    PlaySoundwin_2();
                }
                else if(first_column_score==1 && second_column_score==1 && third_column_score==1)
                {
                    winningcount=10;
                    PlaySoundwin_1();
                }
                else if(first_column_score==1 && second_column_score==1 )
                {
                    winningcount=5;
                    PlaySoundwin_1();
                }
                else if(first_column_score==1  && third_column_score==1 )
                {
                    winningcount=5;
                    PlaySoundwin_1();
                }
                else if(second_column_score==1 && third_column_score==1 )
                {
                    winningcount=5;
                    PlaySoundwin_1();
                }
                else if(first_column_score==1 )
                {
                    winningcount=2 ;
                    PlaySoundwin_1();
                }
                else if(second_column_score==1 )
                {
                    winningcount=2 ;
                    PlaySoundwin_1();
                }
                else if(third_column_score==1 )
                {
                    winningcount=2;
                    PlaySoundwin_1();
                }
                else
                {
                    winningcount=0;
                }
            }
            else if(bet==2)
            {
                // Each bet-2 price is double the bet-1 one: 1600 for three jackpots, 160 for seven
                // fire, 80 for sevens, 50 for dollars, 20 for bells, 10 for bars, 20 for three
                // cherries, 10 for a cherry pair and 4 for a single cherry.
                if(first_column_score==7 && second_column_score==7 && third_column_score==7)
                {
                    winningcount=1600;
                    PlaySoundwin_7();
                }
                else if(first_column_score==6 && second_column_score==6 && third_column_score==6)
                {
                    winningcount=160;
                    PlaySoundwin_6();

                }
                else if(first_column_score==5 && second_column_score==5 && third_column_score==5)
                {
                    winningcount=80;
                    PlaySoundwin_5();

                }
                else if(first_column_score==4 && second_column_score==4 && third_column_score==4)
                {
                    winningcount=2*  25;
                    PlaySoundwin_4();
                }
                else if(first_column_score==3 && second_column_score==3 && third_column_score==3)
                {
                    winningcount=2* 10;
                    PlaySoundwin_3();
                }
                else if(first_column_score==2 && second_column_score==2 && third_column_score==2)
                {
                    winningcount=2* 5;
                    PlaySoundwin_2();
                }
                else if(first_column_score==1 && second_column_score==1 && third_column_score==1)
                {
                    winningcount=2*  10;
                    PlaySoundwin_1();
                }
                else if(first_column_score==1 && second_column_score==1 )
                {
                    winningcount=2* 5;
                    PlaySoundwin_1();
                }
                else if(first_column_score==1  && third_column_score==1 )
                {

                    winningcount=2*  5;
                    PlaySoundwin_1();
                }
                else if(second_column_score==1 && third_column_score==1 )
                {

                    winningcount=2*  5;
                    PlaySoundwin_1();
                }
                else if(first_column_score==1 )
                {
                    winningcount=2* 2;
                    PlaySoundwin_1();
                }
                else if(second_column_score==1 )
                {
                    winningcount=2*  2;
                    PlaySoundwin_1();
                }
                else if(third_column_score==1 )
                {
                    winningcount=2* 2;
                    PlaySoundwin_1();
                }
                else
                {
                    winningcount=0;
                }

            }
            else if(bet==3)
            {
                // Triple the bet-1 prices, except three jackpots, which pay 2500 instead of 3 ×
                // 800 = 2400. Example: cherry, dollar, cherry pays 15 through the first-and-third
                // test.
                if(first_column_score==7 && second_column_score==7 && third_column_score==7)
                {
                    winningcount=2500;
                    PlaySoundwin_7();

                }
                else if(first_column_score==6 && second_column_score==6 && third_column_score==6)
                {
                    winningcount=240;
                    PlaySoundwin_6();

                }
                else if(first_column_score==5 && second_column_score==5 && third_column_score==5)
                {
                    winningcount=120;
                    PlaySoundwin_5();

                }
                else if(first_column_score==4 && second_column_score==4 && third_column_score==4)
                {
                    winningcount=75;
                    PlaySoundwin_4();
                }
                else if(first_column_score==3 && second_column_score==3 && third_column_score==3)
                {
                    winningcount=30;
                    PlaySoundwin_3();
                }
                else if(first_column_score==2 && second_column_score==2 && third_column_score==2)
                {
                    winningcount=15;
                    PlaySoundwin_2();
                }
                else if(first_column_score==1 && second_column_score==1 && third_column_score==1)
                {
                    winningcount=30;
                    PlaySoundwin_1();
                }
                else if(first_column_score==1 && second_column_score==1 )
                {
                    winningcount=15;
                    PlaySoundwin_1();
                }
                else if(first_column_score==1  && third_column_score==1 )
                {

                    winningcount=15;
                    PlaySoundwin_1();
                }
                else if(second_column_score==1 && third_column_score==1 )
                {
                    winningcount=15;
                    PlaySoundwin_1();
                }
                else if(first_column_score==1 )
                {
                    winningcount=6;
                    PlaySoundwin_1();
                }
                else if(second_column_score==1 )
                {
                    winningcount=6;
                    PlaySoundwin_1();
                }
                else if(third_column_score==1 )
                {
                    winningcount=6;
                    PlaySoundwin_1();
                }
                else
                {
                    winningcount=0;

                }

            }
            // Every payout adds to the running total, which winningText shows and insert_highscore
            // stores; winningcount itself reaches creditcount only at the next spin.
            total_winning_count=total_winning_count+winningcount;
            winningText.setText(" " + total_winning_count);

            // Showing these again is what lets the listener take the next spin or bet max.
            sprite_button_spin.setVisible(true);
            sprite_button_betmax.setVisible(true);

            // creditcount here does not yet hold this spin's winningcount, which is credited on
            // the next spin, so the game ends only when the two together leave nothing.
            if(creditcount+winningcount<=0)
            {
                gameover();
            }
            // Scoring must finish first. insert_highscore reads the total back from
            // winningText, and checkforstop_conflict expects every reel sprite to rest exactly
            // on a row.
            insert_highscore();
            checkforstop_conflict();

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Paces the stop in seven rounds of 400 ms. The flags rise at the start of rounds
            // four, five and six, about 1200, 1600 and 2000 ms in, so the reels stop left to right
            // 400 ms apart. The task returns at about 2800 ms. k rises before each sleep, so an
            // interrupted sleep is logged and the loop still advances.
            int k=0;
            while(k<=6)
            {
                try {
                    if(k==3)
                        endCount = 1;
                    if(k==4)
                        endCount_second=1;
                    if(k==5)
                        endCount_third=1;
                    k++;
                    Log.d("k===?"," "+k);
                    Thread.sleep(400);
                }
                catch(Exception e)
                {
                    Log.d("Error=============>",e.toString());
                }
            }
            Log.d(" inside run===?"," "+endCount);
            // Adds winningcount to credit on the UI thread. The spin handler sets winningcount to
            // 0 right after starting this task, and this spin's payout is set only in
            // onPostExecute, so the amount added here is whatever winningcount holds in between.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    creditcount = creditcount + winningcount;
                    creditText.setText(" " + creditcount);
                }
            });
            return null;
        }
    }

    /**
     * Star pair 1, for any cherry payout. The curtain is shown, then the two frames swap every 300
     * ms for 16 steps, about 4.8 seconds, and onPostExecute on the UI thread hides the curtain and
     * both frames.
     */
    class animationthread extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            sprite_background_curtain.setVisible(false);
            sprites_star_1[0].setVisible(false);
            sprites_star_1[1].setVisible(false);

        }

        @Override
        protected Void doInBackground(Void... params) {
            int k=0;
            sprite_background_curtain.setVisible(true);

            while(k<=15)
            {
                try {
                    // Even steps show frame 0 and odd steps frame 1, so one frame is visible at a
                    // time. The last step, 15, leaves frame 1 up until onPostExecute.
                    if (k % 2== 0) {

                        sprites_star_1[0].setVisible(true);
                        sprites_star_1[1].setVisible(false);

                    } else {

                        sprites_star_1[0].setVisible(false);
                        sprites_star_1[1].setVisible(true);
                    }
                    k++;
                    Log.d("k===?"," "+k);
                    Thread.sleep(300);
                }
                catch(Exception e)
                {
                    Log.d("Error=============>",e.toString());
                }

            }

            return null;
        }
    }
    /**
     * Star pair 2, for three bars: 21 steps of 300 ms, about 6.3 seconds, swapping frames as in
     * animationthread and ending on frame 0.
     */
    class animationthread_2 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            sprite_background_curtain.setVisible(false);
            sprites_star_2[0].setVisible(false);
            sprites_star_2[1].setVisible(false);

        }

        @Override
        protected Void doInBackground(Void... params) {
            int k=0;
            sprite_background_curtain.setVisible(true);

            while(k<=20)
            {

                try {
                    if (k % 2 == 0) {

                        sprites_star_2[0].setVisible(true);
                        sprites_star_2[1].setVisible(false);

                    } else {

                        sprites_star_2[0].setVisible(false);
                        sprites_star_2[1].setVisible(true);
                    }
                    k++;
                    Log.d("k===?"," "+k);
                    Thread.sleep(300);
                }
                catch(Exception e)
                {
                    Log.d("Error=============>",e.toString());
                }
            }

            return null;
        }
    }
    /**
     * Star pair 3, for three bells: 31 quick steps of 100 ms, about 3.1 seconds, ending on frame
     * 0.
     */
    class animationthread_3 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            sprite_background_curtain.setVisible(false);
            sprites_star_3[0].setVisible(false);
            sprites_star_3[1].setVisible(false);

        }

        @Override
        protected Void doInBackground(Void... params) {
            int k=0;
            sprite_background_curtain.setVisible(true);

            while(k<=30)
            {
                try {
                    if (k % 2 == 0) {

                        sprites_star_3[0].setVisible(true);
                        sprites_star_3[1].setVisible(false);

                    } else {

                        sprites_star_3[0].setVisible(false);
                        sprites_star_3[1].setVisible(true);
                    }
                    k++;
                    Log.d("k===?"," "+k);
                    Thread.sleep(100);
                }
                catch(Exception e)
                {
                    Log.d("Error=============>",e.toString());
                }
            }

            return null;
        }
    }
    /**
     * Star pair 4, for three dollars: 21 steps of 300 ms, about 6.3 seconds, ending on frame 0.
     */
    class animationthread_4 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            sprite_background_curtain.setVisible(false);
            sprites_star_4[0].setVisible(false);
            sprites_star_4[1].setVisible(false);

        }

        @Override
        protected Void doInBackground(Void... params) {
            int k=0;
            sprite_background_curtain.setVisible(true);

            while(k<=20)
            {
                try {
                    if (k % 2 == 0) {

                        sprites_star_4[0].setVisible(true);
                        sprites_star_4[1].setVisible(false);

                    } else {

                        sprites_star_4[0].setVisible(false);
                        sprites_star_4[1].setVisible(true);
                    }
                    k++;
                    Log.d("k===?"," "+k);
                    Thread.sleep(300);
                }

                catch(Exception e)
                {
                    Log.d("Error=============>",e.toString());
                }

            }

            return null;
        }
    }
    /**
     * Star pair 5, for three sevens: 26 steps of 200 ms, about 5.2 seconds, ending on frame 1.
     */
    class animationthread_5 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            sprite_background_curtain.setVisible(false);
            sprites_star_5[0].setVisible(false);
            sprites_star_5[1].setVisible(false);

        }

        @Override
        protected Void doInBackground(Void... params) {
            int k=0;
            sprite_background_curtain.setVisible(true);

            while(k<=25)
            {
                try {
                    if (k % 2 == 0) {

                        sprites_star_5[0].setVisible(true);
                        sprites_star_5[1].setVisible(false);

                    } else {

                        sprites_star_5[0].setVisible(false);
                        sprites_star_5[1].setVisible(true);
                    }
                    k++;
                    Log.d("k===?"," "+k);
                    Thread.sleep(200);
                }
                catch(Exception e)
                {
                    Log.d("Error=============>",e.toString());
                }

            }

            return null;
        }
    }
    /**
     * Star pair 6, for three seven fires: 21 steps of 200 ms, about 4.2 seconds, ending on frame
     * 0.
     */
    class animationthread_6 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            sprite_background_curtain.setVisible(false);
            sprites_star_6[0].setVisible(false);
            sprites_star_6[1].setVisible(false);

        }

        @Override
        protected Void doInBackground(Void... params) {
            int k=0;
            sprite_background_curtain.setVisible(true);

            while(k<=20)
            {
                try {
                    if (k % 2 == 0) {

                        sprites_star_6[0].setVisible(true);
                        sprites_star_6[1].setVisible(false);

                    } else {

                        sprites_star_6[0].setVisible(false);
                        sprites_star_6[1].setVisible(true);
                    }
                    k++;
                    Log.d("k===?"," "+k);
                    Thread.sleep(200);
                }
                catch(Exception e)
                {
                    Log.d("Error=============>",e.toString());
                }

            }

            return null;
        }
    }
    /**
     * Star pair 7, for three jackpots and for the big win, small win and jackpot sounds: 19 steps
     * of 300 ms, about 5.7 seconds, ending on frame 0.
     */
    class animationthread_7 extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            sprite_background_curtain.setVisible(false);
            sprites_star_7[0].setVisible(false);
            sprites_star_7[1].setVisible(false);

        }

        @Override
        protected Void doInBackground(Void... params) {
            int k=0;
            sprite_background_curtain.setVisible(true);

            while(k<=18)
            {
                try {
                    if (k % 2 == 0) {

                        sprites_star_7[0].setVisible(true);
                        sprites_star_7[1].setVisible(false);

                    } else {

                        sprites_star_7[0].setVisible(false);
                        sprites_star_7[1].setVisible(true);
                    }
                    k++;
                    Log.d("k===?"," "+k);
                    Thread.sleep(300);
                }
                catch(Exception e)
                {
                    Log.d("Error=============>",e.toString());
                }

            }

            return null;
        }
    }
}

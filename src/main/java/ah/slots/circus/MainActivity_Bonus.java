/*
 * Runs a three-reel slot machine on AndEngine. BaseGameActivity's load callbacks set up a portrait
 * camera, an ad banner over the render view, textures, sounds and a font. They then build a scene
 * whose single touch listener drives play. A spin charges the bet, and spincount picks a
 * generate_random_sprites_* method that fills four symbol sprites per column and starts both the
 * chained MoveModifier passes and thread_first. thread_first raises endCount, endCount_second and
 * endCount_third in turn to stop the columns. It then scores the payline, plays a win sound and
 * star blink, and records scores through DatabaseHelper. Score state is plain int fields shared by
 * all these paths.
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
import android.view.MotionEvent;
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

public class MainActivity_Bonus extends BaseGameActivity {
	
    /**
     * Number of launches as kept in the database. insert_into_database fills it and caps it at 4,
     * and onLoadScene shows the rating dialog when it equals 3.
     */
    int no_of_play = 0;
    private static final String LOG_TAG = "InterstitialSample";
    private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Created and given its first load request in onLoadResources. loadInterstitial is called only
     * from there, so showInterstitial can show at most the ad from that one request.
     */
    private InterstitialAd interstitialAd;
	/**
	 * Camera size in scene units. Every sprite position below is in this 480 by 720 space: reel x
	 * of 50, 190 and 330, rows at y 250 to 570, and buttons at y 590.
	 */
	private static int CAMERA_WIDTH = 480;
	private static int CAMERA_HEIGHT = 720; 

	private Camera mCamera; 
	
	
	private Scene scene;
	
	 /**
	  * Each star group N has two frames, textureRegion_starN and textureRegion_starN_2. The blink
	  * tasks alternate the two sprites made from them.
	  */
	 public TextureRegion textureRegion_star1,textureRegion_star1_2;
	 public TextureRegion textureRegion_star2,textureRegion_star2_2;
	 
	 public TextureRegion textureRegion_star3,textureRegion_star3_2;
	 
	 public TextureRegion textureRegion_star4,textureRegion_star4_2;
	 public TextureRegion textureRegion_star5,textureRegion_star5_2;
	 public TextureRegion textureRegion_star6,textureRegion_star6_2;
	 public TextureRegion textureRegion_star7,textureRegion_star7_2;
	 public TextureRegion textureRegion_star8;
     private BitmapTextureAtlas texture_star1,texture_star1_2;
     private BitmapTextureAtlas texture_star2,texture_star2_2;
     private BitmapTextureAtlas texture_star3,texture_star3_2;
     private BitmapTextureAtlas texture_star4,texture_star4_2;
     private BitmapTextureAtlas texture_star5,texture_star5_2;
     private BitmapTextureAtlas texture_star6,texture_star6_2;
     private BitmapTextureAtlas texture_star7,texture_star7_2;
     private BitmapTextureAtlas texture_star8;
     
	 /**
	  * Filled at indexes 0 to 7 and kept hidden. The blink tasks toggle sprites_star_1 to
	  * sprites_star_7, not these.
	  */
	 private Sprite[] sprites_star = new Sprite[10];
	 private Sprite[] sprites_star_1 = new Sprite[2];
	 private Sprite[] sprites_star_2 = new Sprite[2];
	 private Sprite[] sprites_star_3 = new Sprite[2];
	 private Sprite[] sprites_star_4 = new Sprite[2];
	 private Sprite[] sprites_star_5 = new Sprite[2];
	 private Sprite[] sprites_star_6 = new Sprite[2];
	 private Sprite[] sprites_star_7 = new Sprite[2];
		
	private Sprite sprite_background_curtain; 
	public  TextureRegion  textureRegion_background_curtain;
	private BitmapTextureAtlas texture_background_curtain;
	
	private Sprite sprite_background; 	
	private Sprite slot_top; 
	private Sprite sprite_background_scoreboard;
	private Sprite sprite_death_line;
	private Sprite sprite_button_spin;
	private Sprite sprite_button_spin_pushed;
	private Sprite sprite_button_betone;
	private Sprite sprite_button_betmax;
	private Sprite sprite_button_betmax_pushed;
	private Sprite sprite_button_highscore;
	
	/**
	 * One sprite per symbol per column, always in the same order: 0 cherry, 1 bar, 2 bell, 3
	 * dollar, 4 seven, 5 seven fire, 6 jackpot. The generate methods pick symbols by these
	 * indexes, and the score thread_first gives a symbol is its index plus 1.
	 */
	private Sprite[] rolling_sprites_fc = new Sprite[7];
	private Sprite[] rolling_sprites_sc = new Sprite[7];
	private Sprite[] rolling_sprites_tc = new Sprite[7];
    /**
     * Fixed filler symbols for the 3 by 3 grid of row cells. Indexes 0 to 2 are at y 330, 3 to 5
     * at y 410 and 6 to 8 at y 490, each row left to right at x 50, 190 and 330.
     * checkforstop_conflict shows a filler when its cell ends a spin empty.
     */
    private Sprite[] emergency_element = new Sprite[9];
	
	/**
	 * The symbols chosen for the current spin, one array per column. The generate methods replace
	 * the arrays each spin and fill only slots 0 to 3, which are the indexes the pass methods and
	 * the scoring loops use.
	 */
	private Sprite[] sprite_first_column = new Sprite[5];
	private Sprite[] sprite_second_column = new Sprite[5];
	private Sprite[] sprite_third_column = new Sprite[5];
	
	private BitmapTextureAtlas texture_background;
	private BitmapTextureAtlas texture_slot_top;
	private BitmapTextureAtlas texture_background_scoreboard;
	private BitmapTextureAtlas texture_death_line;
	private BitmapTextureAtlas texture_button_spin;
	private BitmapTextureAtlas texture_button_spin_pushed;
	private BitmapTextureAtlas texture_button_betone;
	private BitmapTextureAtlas texture_button_betmax;
	private BitmapTextureAtlas texture_button_highscore;
	
	public  TextureRegion textureRegion_background;
	public  TextureRegion textureRegion_slot_top;
	public  TextureRegion textureRegion_background_scoreboard;
	public  TextureRegion textureRegion_death_line;
	public  TextureRegion textureRegion_button_spin;
	public  TextureRegion textureRegion_button_spin_pushed;
	public  TextureRegion textureRegion_button_betone;
	public  TextureRegion textureRegion_button_betmax;
	public  TextureRegion textureRegion_button_highscore;
	       

	//sprite rolling
	public TextureRegion textureRegion_scroll_cherry;
	public TextureRegion textureRegion_scroll_bar;
	public TextureRegion textureRegion_scroll_bell;
	public TextureRegion textureRegion_scroll_dollar;
	public TextureRegion textureRegion_scroll_jackpot;
	public TextureRegion textureRegion_scroll_7;
	public TextureRegion textureRegion_scroll_7fire;
	
	private BitmapTextureAtlas texture_scroll_cherry;
	private BitmapTextureAtlas texture_scroll_bar;
	private BitmapTextureAtlas texture_scroll_bell;
	private BitmapTextureAtlas texture_scroll_dollar;
	private BitmapTextureAtlas texture_scroll_jackpot;
	private BitmapTextureAtlas texture_scroll_7;
	private BitmapTextureAtlas texture_scroll_7fire;

	//score board---font
	private Font mFont;
	/**
	 * onLoadScene builds the three texts with capacities of 4, 10 and 10 characters.
	 */
	ChangeableText betText;
	ChangeableText creditText;
	ChangeableText winningText;
	private Texture mFontTexture;


	/**
	 * endCount, endCount_second and endCount_third are stop flags. The generate methods clear them
	 * to 0 and thread_first sets each to 1 in turn. Once its flag is 1, each column's pass
	 * callbacks stop at the end of the current pass.
	 */
	int i=0,i1=0,i2=0,endCount=0,endCount_second=0,endCount_third=0;
	/**
	 * Bet per spin. The bet one button cycles it 1, 2, 3 and bet max sets it to 3. thread_first's
	 * payout table has rows only for these three values.
	 */
	int betcount=1;
	/**
	 * Credits shown in creditText. Each spin subtracts betcount and adds the previous spin's
	 * winningcount, and loadSavedScore may replace the starting 350.
	 */
	int creditcount=350;
	/**
	 * Win of the last scored spin. onPostExecute sets it; the next spin tap adds it to creditcount
	 * and clears it. So a win reaches credits only when the player spins again, though the
	 * gameover check counts it at once.
	 */
	int winningcount=0;
	/**
	 * Running sum of wins since the last reset. It is the number winningText shows and that
	 * insert_highscore reads back.
	 */
	int total_winning_count=0;
	/**
	 * Symbol score, 1 to 7, that onPostExecute found on the payline of each column. A value of 0
	 * means no chosen sprite sat in the payline window.
	 */
	int first_column_score=0;
	int second_column_score=0;
	int third_column_score=0;
	
	
	/**
	 * Spin number used to pick the symbol set. Only the spin button advances it and menu_new
	 * resets it to 1. It is not saved, so each launch starts again at 1.
	 */
	int spincount=1;
	/**
	 * Per-cell counts for checkforstop_conflict, named rc plus row then column. Row 1 is y 330,
	 * row 2 is y 410 and row 3 is y 490; columns 1 to 3 are x 50, 190 and 330. A count of 0 after
	 * the check means the cell is empty.
	 */
	int rc11=0,rc12=0,rc13=0,rc21=0,rc22=0,rc23=0,rc31=0,rc32=0,rc33=0;
	
	/**
	 * Assigned by call_database and again by loadSavedScore. Every other database method opens and
	 * closes this same helper around each query.
	 */
	DatabaseHelper myDBHelper;
	    /**
	     * Asks for a full-screen window with no title before the engine exists, then returns a
	     * portrait engine with sound and music on. BaseGameActivity keeps the returned Engine as
	     * mEngine, which onSetContentView and onLoadResources use.
	     */
	    @Override
        public Engine onLoadEngine() {
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);

                this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
                // FillResolutionPolicy stretches the 480 by 720 camera over the whole surface
                // without keeping its aspect ratio. Touch positions reach the scene listener in
                // camera units.
                return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,
                                new FillResolutionPolicy(), mCamera).setNeedsMusic(true).setNeedsSound(true));
        }
        
	    AdView adView;
    	
        /**
         * Replaces the default content with a FrameLayout so an AdView can lie over the game
         * surface. The renderer is mEngine, which exists because onLoadEngine has already run.
         */
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        protected void onSetContentView() {
        	   final FrameLayout frameLayout = new FrameLayout(this);
               
               final FrameLayout.LayoutParams frameLayoutLayoutParams =
                       new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);

               // The banner wraps its content and is pinned to the bottom-left corner of the
               // frame.
               final FrameLayout.LayoutParams adViewLayoutParams =
                       new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, (Gravity.BOTTOM|Gravity.LEFT));

          
               
               this.adView = new AdView(this);
               

               this.adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
               this.adView.setAdSize(AdSize.BANNER);
               this.adView.setVisibility(View.VISIBLE);
               adView.refreshDrawableState();
               // The request marks the emulator as a test device, so the emulator receives test
               // ads.
               final AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
             
               this.adView.loadAd(adRequest);
               
            	   // setLayerType exists only from API 11, which the TargetApi annotation and this
            	   // check cover. The banner is then drawn in software over the GL surface.
            	   if(Build.VERSION.SDK_INT > 10){
                       this.adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    }                     

               // mRenderSurfaceView is BaseGameActivity's own field, so the engine draws into the
               // surface created here.
               this.mRenderSurfaceView = new RenderSurfaceView(this);
               this.mRenderSurfaceView.setRenderer(mEngine);

               final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
               surfaceViewLayoutParams.gravity = Gravity.CENTER;
               frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
               // Added after the surface view, so the banner is drawn on top of the game.
               frameLayout.addView(this.adView, adViewLayoutParams);
               this.setContentView(frameLayout, frameLayoutLayoutParams);
        }
    
	
	/**
	 * Loads everything the scene needs before onLoadScene runs. That covers the interstitial ad,
	 * eleven sounds from mfx/, the font, and one atlas per image from gfx/, each image placed at
	 * (0, 0) in its own atlas.
	 */
	@Override
	public void onLoadResources() {
		
		
		
		//-----------advertisement-----------
		// Create an ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AD_UNIT_ID);

        // Begin loading your interstitial.
        loadInterstitial();
        // The listener is attached after the load request has gone out. Its callbacks only write
        // the result to the log.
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
		
		//-------------------------------------
		
		
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Both factories prefix asset names with these folders, so "game.mp3" is read from
		// mfx/game.mp3 and "slot_back.png" from gfx/slot_back.png.
		SoundFactory.setAssetBasePath("mfx/");
		 // All sounds share one try block. If one asset fails, the exception skips the loads after
		 // it, and those Sound fields stay null.
		 try {
          
             Sound_spin = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "game.mp3");
             Sound_bigwin = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "bigwin.mp3");
             Sound_smallwin = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "smallwin.mp3");
             Sound_jackpot = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "jackpot.mp3");
             
             soundwin0 = SoundFactory .createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin0.mp3");
         	soundwin1 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin1.mp3");
         	
         	soundwin2 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin2.mp3");
         	soundwin3 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin3.mp3");
         	soundwin4 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin4.mp3");
         	soundwin5 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin5.mp3");
         	soundwin6 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "soundwin6.mp3");
         	
          
      } catch (IOException e) {
             Log.d("Eroor IO", "e"+e);
      }
		
		// The background, slot top, death line, stars and curtain get 1024 by 1024 atlases, while
		// symbols and buttons get 128 by 128. An image placed at (0, 0) has to fit inside its
		// atlas.
		texture_background = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_background = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_background, this, "slot_back.png",0, 0);
		// A region draws only once its atlas is loaded into the texture manager. Each image below
		// follows the same create, region, load order.
		mEngine.getTextureManager().loadTexture(texture_background);

		//sprite attach
		texture_scroll_bell= new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_scroll_bell = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_bell, this, "scroll_bell.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_scroll_bell);
		
		texture_scroll_cherry= new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_scroll_cherry = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_cherry, this, "scroll_cherry.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_scroll_cherry);

		texture_scroll_dollar= new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_scroll_dollar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_dollar, this, "scroll_dollar.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_scroll_dollar);

		texture_scroll_jackpot= new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_scroll_jackpot = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_jackpot, this, "scroll_jackpot.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_scroll_jackpot);

		texture_scroll_7= new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_scroll_7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_7, this, "scroll_7.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_scroll_7);
		
		texture_scroll_7fire = new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_scroll_7fire = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_7fire, this, "scroll_7fire.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_scroll_7fire);

		texture_scroll_bar= new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_scroll_bar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_scroll_bar, this, "scroll_bar.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_scroll_bar);

		texture_slot_top = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_slot_top = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_slot_top, this, "slot_top.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_slot_top);

		texture_death_line = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_death_line = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_death_line, this, "death_line.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_death_line);

		texture_button_highscore = new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_button_highscore = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_highscore, this, "btn_highscore.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_button_highscore);

		texture_button_betone = new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_button_betone = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_betone, this, "btn_betone.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_button_betone);
		
		texture_button_betmax = new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_button_betmax = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_betmax, this, "btn_betmax.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_button_betmax);

		 texture_button_spin_pushed = new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 textureRegion_button_spin_pushed =
		 BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_spin_pushed,
		 this, "btn_spin_pushed.png",0, 0);
		 mEngine.getTextureManager().loadTexture(texture_button_spin_pushed);

        texture_button_spin = new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_button_spin = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_button_spin, this, "btn_spin.png",0, 0);
		mEngine.getTextureManager().loadTexture(texture_button_spin);

		// The font has its own 128 by 128 atlas. FontFactory renders digital-7.ttf at size 25,
		// antialiased and red, and both the texture and the font must be loaded before
		// ChangeableText can draw.
		mFontTexture = new BitmapTextureAtlas(128, 128,TextureOptions.BILINEAR);
		mFont = FontFactory.createFromAsset(mFontTexture, getApplicationContext(), "digital-7.ttf", 25, true,Color.RED);
		mEngine.getTextureManager().loadTexture(mFontTexture);
		mEngine.getFontManager().loadFont(mFont);

		//-------------------Star1
	   texture_star1 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	   // Each star group gets two 1024 by 1024 atlases, one per blink frame, loaded from
	   // star_N_1.png and star_N_2.png.
	   textureRegion_star1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star1, this, "star_1_1.png",0, 0);
	   mEngine.getTextureManager().loadTexture(texture_star1);
			
	   texture_star1_2 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	   textureRegion_star1_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star1_2, this, "star_1_2.png",0, 0);
	   mEngine.getTextureManager().loadTexture(texture_star1_2);
			
		//-------------------Star2
	   texture_star2 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	   textureRegion_star2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star2, this, "star_2_1.png",0, 0);
	   mEngine.getTextureManager().loadTexture(texture_star2);
					
			texture_star2_2 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star2_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star2_2, this, "star_2_2.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star2_2);
			
			
			//---------------------Star3------------------
			
			texture_star3 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star3, this, "star_3_1.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star3);
							
			texture_star3_2 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star3_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star3_2, this, "star_3_2.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star3_2);
					
			
			//--------------------Star4----------------------
			
			texture_star4 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star4, this, "star_4_1.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star4);
							
			texture_star4_2 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star4_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star4_2, this, "star_4_2.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star4_2);
								
					
					//--------------------Star5----------------------
			texture_star5 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star5, this, "star_5_1.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star5);
							
			texture_star5_2 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star5_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star5_2, this, "star_5_2.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star5_2);
					
					//--------------------Star6----------------------
			texture_star6 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star6, this, "star_6_1.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star6);
							
			texture_star6_2 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star6_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star6_2, this, "star_6_2.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star6_2);
					
					//--------------------Star7----------------------
			texture_star7 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star7, this, "star_7_1.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star7);
							
			texture_star7_2 = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			textureRegion_star7_2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_star7_2, this, "star_7_2.png",0, 0);
			mEngine.getTextureManager().loadTexture(texture_star7_2);
					
		
					//---------------------Background ------------------
					
					texture_background_curtain= new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
					// The curtain image is placed at (0, 0) by onLoadScene and shown only while a
					// blink task runs.
					textureRegion_background_curtain = BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture_background_curtain, this, "slot_top_stage_back.png",0, 0);
					mEngine.getTextureManager().loadTexture(texture_background_curtain);
				
	}

	/**
	 * Builds the scene in draw order, since each later attachChild draws on top: background, reel
	 * symbols, fillers, slot top, curtain, death line, buttons, texts and stars. Before that it
	 * prepares the database and records this launch. After it, loadSavedScore restores the saved
	 * score and the touch listener is installed.
	 */
	@Override
	public Scene onLoadScene() {
		
		
		
		this.mEngine.registerUpdateHandler(new FPSLogger());
		 scene = new Scene();
		
		 // call_database must run first, because it creates the database that insert_into_database
		 // then reads and writes.
		 call_database();
		 insert_into_database();
		 
		 // insert_into_database has already raised no_of_play, so the dialog appears on the launch
		 // where the stored count was 2.
		 if(no_of_play==3)
		 {
			 rateapp();
		 }
		 
		 startservice();
		
		// Attached first, so everything attached later draws over it.
		sprite_background = new Sprite(0, 0,textureRegion_background);
		scene.attachChild(sprite_background);
		
		// rolling sprites first column
		rolling_sprites_fc[0] = new Sprite(50, 250, textureRegion_scroll_cherry);
		// All seven symbols of a column start at the same point (x, 250). A spin moves only the
		// four chosen ones down through the rows.
		scene.attachChild(rolling_sprites_fc[0]);
		rolling_sprites_fc[1] = new Sprite(50, 250, textureRegion_scroll_bar);
		scene.attachChild(rolling_sprites_fc[1]);
		rolling_sprites_fc[2] = new Sprite(50, 250, textureRegion_scroll_bell);
		scene.attachChild(rolling_sprites_fc[2]);
		rolling_sprites_fc[3] = new Sprite(50, 250, textureRegion_scroll_dollar);
		scene.attachChild(rolling_sprites_fc[3]);
		rolling_sprites_fc[4] = new Sprite(50, 250, textureRegion_scroll_7);
		scene.attachChild(rolling_sprites_fc[4]);
		rolling_sprites_fc[5] = new Sprite(50, 250, textureRegion_scroll_7fire);
		scene.attachChild(rolling_sprites_fc[5]);
		rolling_sprites_fc[6] = new Sprite(50, 250, textureRegion_scroll_jackpot);
		scene.attachChild(rolling_sprites_fc[6]);

		// rolling sprites second column
		rolling_sprites_sc[0] = new Sprite(190, 250, textureRegion_scroll_cherry);
		scene.attachChild(rolling_sprites_sc[0]);
		rolling_sprites_sc[1] = new Sprite(190, 250, textureRegion_scroll_bar);
		scene.attachChild(rolling_sprites_sc[1]);
		rolling_sprites_sc[2] = new Sprite(190, 250, textureRegion_scroll_bell);
		scene.attachChild(rolling_sprites_sc[2]);
		rolling_sprites_sc[3] = new Sprite(190, 250, textureRegion_scroll_dollar);
		scene.attachChild(rolling_sprites_sc[3]);
		rolling_sprites_sc[4] = new Sprite(190, 250, textureRegion_scroll_7);
		scene.attachChild(rolling_sprites_sc[4]);
		rolling_sprites_sc[5] = new Sprite(190, 250, textureRegion_scroll_7fire);
		scene.attachChild(rolling_sprites_sc[5]);
		rolling_sprites_sc[6] = new Sprite(190, 250, textureRegion_scroll_jackpot);
		scene.attachChild(rolling_sprites_sc[6]);
	
		// rolling sprites third column
		rolling_sprites_tc[0] = new Sprite(330, 250, textureRegion_scroll_cherry);
		scene.attachChild(rolling_sprites_tc[0]);
		rolling_sprites_tc[1] = new Sprite(330, 250, textureRegion_scroll_bar);
		scene.attachChild(rolling_sprites_tc[1]);
		rolling_sprites_tc[2] = new Sprite(330, 250, textureRegion_scroll_bell);
		scene.attachChild(rolling_sprites_tc[2]);
		rolling_sprites_tc[3] = new Sprite(330, 250, textureRegion_scroll_dollar);
		scene.attachChild(rolling_sprites_tc[3]);
		rolling_sprites_tc[4] = new Sprite(330, 250, textureRegion_scroll_7);
		scene.attachChild(rolling_sprites_tc[4]);
		rolling_sprites_tc[5] = new Sprite(330, 250, textureRegion_scroll_7fire);
		scene.attachChild(rolling_sprites_tc[5]);
		rolling_sprites_tc[6] = new Sprite(330,250, textureRegion_scroll_jackpot);
		scene.attachChild(rolling_sprites_tc[6]);
		
		// Fillers sit exactly on the row cells and their symbols are fixed. For example, if all
		// three payline cells end empty, the middle row shows dollar, bell, bell.
		emergency_element[0]=new Sprite(50, 330, textureRegion_scroll_cherry);
        scene.attachChild(emergency_element[0]);
        emergency_element[1]=new Sprite(190, 330, textureRegion_scroll_bar);
        scene.attachChild(emergency_element[1]);
        emergency_element[2]=new Sprite(330, 330, textureRegion_scroll_bell);
        scene.attachChild(emergency_element[2]);
        emergency_element[3]=new Sprite(50, 410, textureRegion_scroll_dollar);
        scene.attachChild(emergency_element[3]);
        emergency_element[4]=new Sprite(190, 410, textureRegion_scroll_bell);
        scene.attachChild(emergency_element[4]);
        emergency_element[5]=new Sprite(330, 410, textureRegion_scroll_bell);
        scene.attachChild(emergency_element[5]);
        emergency_element[6]=new Sprite(50, 490, textureRegion_scroll_bar);
        scene.attachChild(emergency_element[6]);
        emergency_element[7]=new Sprite(190, 490, textureRegion_scroll_jackpot);
        scene.attachChild(emergency_element[7]);
        emergency_element[8]=new Sprite(330, 490, textureRegion_scroll_jackpot);
        scene.attachChild(emergency_element[8]);
        
        // Fillers start hidden and each spin hides them again; only checkforstop_conflict shows
        // them.
        emergency_element[0].setVisible(false);
        emergency_element[1].setVisible(false);
        emergency_element[2].setVisible(false);
        emergency_element[3].setVisible(false);
        emergency_element[4].setVisible(false);
        emergency_element[5].setVisible(false);
        emergency_element[6].setVisible(false);
        emergency_element[7].setVisible(false);
        emergency_element[8].setVisible(false);
        
		
		// slot_top is attached after the reels, so it is drawn over them.
		slot_top = new Sprite(0, 0,textureRegion_slot_top);
		scene.attachChild(slot_top);
		
		sprite_background_curtain = new Sprite(0, 0, textureRegion_background_curtain);
		scene.attachChild(sprite_background_curtain);
		
		// The death line is attached after slot_top and the curtain, so it is drawn over both.
		sprite_death_line = new Sprite(0, 0,textureRegion_death_line);
		scene.attachChild(sprite_death_line);
		
		sprite_button_highscore = new Sprite(35, 590,textureRegion_button_highscore);
		scene.attachChild(sprite_button_highscore);
		
		sprite_button_betone = new Sprite(145, 590,textureRegion_button_betone);
		scene.attachChild(sprite_button_betone);
		
		// Uses the same bet max region and position as sprite_button_betmax, which is attached
		// after it and covers it. While a spin hides sprite_button_betmax, this sprite remains
		// visible in its place.
		sprite_button_betmax_pushed = new Sprite(260, 590,textureRegion_button_betmax);
		scene.attachChild(sprite_button_betmax_pushed);
		
		sprite_button_betmax = new Sprite(260, 590,textureRegion_button_betmax);
		scene.attachChild(sprite_button_betmax);
		
		// The pushed spin image lies under the normal one. Hiding sprite_button_spin during a spin
		// reveals the pushed image, and the listener ignores the spin area while the normal one is
		// hidden.
		sprite_button_spin_pushed = new Sprite(360, 590,textureRegion_button_spin_pushed);
		scene.attachChild(sprite_button_spin_pushed);
		
		sprite_button_spin = new Sprite(360, 590,textureRegion_button_spin);
		scene.attachChild(sprite_button_spin);
		
		
		// "XXXX".length() and "XXXXXXXXXX".length() give capacities of 4 and 10 characters. The
		// values given here are replaced by loadSavedScore when a saved row exists.
		betText = new ChangeableText(80, 557, mFont, "1", "XXXX".length());
		scene.attachChild(betText);
		
		creditText = new ChangeableText(180, 557, mFont, "350", "XXXXXXXXXX".length());
		scene.attachChild(creditText);
		
		winningText = new ChangeableText(340, 557, mFont, "0", "XXXXXXXXXX".length());
		scene.attachChild(winningText);
		
		//stars blinking

		 sprites_star[0] = new Sprite(
					0,
					0,  textureRegion_star1);
			scene.attachChild(sprites_star[0]);
		
			sprites_star[1] = new Sprite(
					0,
					0,  textureRegion_star2);
			scene.attachChild(sprites_star[1]);
		
			sprites_star[2] = new Sprite(
					0,
					0,  textureRegion_star3);
			scene.attachChild(sprites_star[2]);
		
			sprites_star[3] = new Sprite(
					0,
					0,  textureRegion_star4);
			scene.attachChild(sprites_star[3]);
		
			sprites_star[4] = new Sprite(
					0,
					0,  textureRegion_star5);
			scene.attachChild(sprites_star[4]);
		
			sprites_star[5] = new Sprite(
					0, 0,  textureRegion_star5);
			scene.attachChild(sprites_star[5]);
	
			sprites_star[6] = new Sprite(
					0,
					0,  textureRegion_star6);
			scene.attachChild(sprites_star[6]);

			sprites_star[7] = new Sprite(
					0,
					0,  textureRegion_star7);
			scene.attachChild(sprites_star[7]);
	      
		 //star1
		   sprites_star_1[0]=new Sprite(0,0, textureRegion_star1);
		   // Each star group has two overlapping sprites, frame 1 and frame 2. On each step a
		   // blink task shows one and hides the other.
		   scene.attachChild( sprites_star_1[0]);
		  
		   sprites_star_1[1]=new Sprite(0,0, textureRegion_star1_2);
		   scene.attachChild( sprites_star_1[1]);
		
		   sprites_star_1[0].setVisible(false);
		   sprites_star_1[1].setVisible(false);
		 
		//star2
		  sprites_star_2[0]=new Sprite(0,0, textureRegion_star2);
		   scene.attachChild(sprites_star_2[0]);
		  
		   sprites_star_2[1]=new Sprite(0,0, textureRegion_star2_2);
		   scene.attachChild(sprites_star_2[1]);
		   
		   sprites_star_2[0].setVisible(false);
		   sprites_star_2[1].setVisible(false);
		   
		 //star3
		  sprites_star_3[0]=new Sprite(0,0, textureRegion_star3);
		   scene.attachChild(sprites_star_3[0]);
		  
		   sprites_star_3[1]=new Sprite(0,0, textureRegion_star3_2);
		   scene.attachChild( sprites_star_3[1]);
		   
		   sprites_star_3[0].setVisible(false);
		   sprites_star_3[1].setVisible(false);
		   
		 //star4
		  sprites_star_4[0]=new Sprite(0,0, textureRegion_star4);
		   scene.attachChild(sprites_star_4[0]);
		  
		   sprites_star_4[1]=new Sprite(0,0, textureRegion_star4_2);
		   scene.attachChild(sprites_star_4[1]);
		   
		   sprites_star_4[0].setVisible(false);
		   sprites_star_4[1].setVisible(false);
		   
		 //star5
		  sprites_star_5[0]=new Sprite(0,0, textureRegion_star5);
		   scene.attachChild( sprites_star_5[0]);
		  
		   sprites_star_5[1]=new Sprite(0,0, textureRegion_star5_2);
		   scene.attachChild( sprites_star_5[1]);
		   
		   sprites_star_5[0].setVisible(false);
		   sprites_star_5[1].setVisible(false);
		   
		 //star6
		   sprites_star_6[0]=new Sprite(0,0, textureRegion_star6);
		   scene.attachChild(sprites_star_6[0]);
		  
		   sprites_star_6[1]=new Sprite(0,0, textureRegion_star6_2);
		   scene.attachChild(sprites_star_6[1]);
		   
		   sprites_star_6[0].setVisible(false);
		   sprites_star_6[1].setVisible(false);
		   
		 //star7
		  sprites_star_7[0]=new Sprite(0,0, textureRegion_star7);
		   scene.attachChild( sprites_star_7[0]);
		  
		   sprites_star_7[1]=new Sprite(0,0, textureRegion_star7_2);
		   scene.attachChild( sprites_star_7[1]);
		
		   sprites_star_7[0].setVisible(false);
		   sprites_star_7[1].setVisible(false);

		   // Every star sprite starts hidden, so stars appear only while a win blink runs.
		   sprites_star[0].setVisible(false);
		   sprites_star[1].setVisible(false);
		   sprites_star[2].setVisible(false);
		   sprites_star[3].setVisible(false);
		   sprites_star[4].setVisible(false);
		   sprites_star[5].setVisible(false);
		   sprites_star[6].setVisible(false);
		   sprites_star[7].setVisible(false);
		   
		   // The curtain is shown by a blink task's doInBackground and hidden again in its
		   // onPostExecute.
		   sprite_background_curtain.setVisible(false);
		   
		    // Must follow creation of betText, creditText and winningText, since it writes
		    // to them.
		    loadSavedScore();
		   
		   // One listener handles all buttons. It tests each visible button in turn against its
		   // hit box and returns true for every event, so the scene treats each touch as handled.
		   scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
					@Override
					public boolean onSceneTouchEvent(Scene pScene,
							TouchEvent pSceneTouchEvent) {

						// Moves and releases are ignored, so each press acts once.
						if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
						{
							
							if (sprite_button_highscore.isVisible()== true)
							{
								
								
								// Hit box: x runs from the sprite's left edge to that edge plus
								// width minus 60, and y from its top to top plus height minus 85.
								// For a 128 by 128 region at (35, 590) that gives x 35 to 103 and
								// y 590 to 633.
								float xplus=(sprite_button_highscore.getX()+((sprite_button_highscore.getWidth()-60)));
								float xminus=sprite_button_highscore.getX();
								float yplus = ( (sprite_button_highscore.getY() +((sprite_button_highscore.getHeight()-85))));
								float yminus=sprite_button_highscore.getY();
																	
								if ((pSceneTouchEvent.getY()<=yplus) && (pSceneTouchEvent.getY()>=yminus) &&(pSceneTouchEvent.getX()<=xplus)  && (pSceneTouchEvent.getX()>=xminus))
								{
					               
									// Opens HighscoreActivity on top of this one; the game state
									// is left untouched.
									Intent i = new Intent(MainActivity_Bonus.this, HighscoreActivity.class);
									startActivity(i);
									 
								}
							}
							
							// The spin area reacts only while sprite_button_spin is visible. A tap
							// resets the reels, picks and starts a symbol set, then charges the
							// bet.
							if (sprite_button_spin.isVisible() == true) {
								
								float xplus=(sprite_button_spin.getX()+((sprite_button_spin.getWidth()-60)));
								float xminus=sprite_button_spin.getX();
								float yplus = ( (sprite_button_spin.getY() +((sprite_button_spin.getHeight()-85))));
								float yminus=sprite_button_spin.getY();
				
								if ((pSceneTouchEvent.getY()<=yplus) && (pSceneTouchEvent.getY()>=yminus) &&(pSceneTouchEvent.getX()<=xplus)  && (pSceneTouchEvent.getX()>=xminus))
								{
									Log.d("call", "touch button");
									
									// Every symbol goes back to its start point and is shown, so
									// only the four sprites picked below end up on rows.
									// checkforstop_conflict counts every sprite on a row, so a
									// sprite left there by the last spin would count as an extra.
									for (int j = 0; j < 7; j++) {
										rolling_sprites_fc[j].setPosition(50, 250);
										rolling_sprites_fc[j].setVisible(true);
									}
									for (int j = 0; j < 7; j++) {
										rolling_sprites_sc[j].setPosition(190, 250);
										rolling_sprites_sc[j].setVisible(true);
									}
									for (int j = 0; j < 7; j++) {
										rolling_sprites_tc[j].setPosition(330, 250);
										rolling_sprites_tc[j].setVisible(true);
									}
									Sound_spin.play();
									
									
									// spincount counts from 1 and picks which symbols each column
									// gets. A multiple of 50 takes this branch alone, so one spin
									// starts one set of reels and one scoring task.
									if(spincount%50==0)
									{
										// The chain tests 50 first, then 15, 7, 5 and 3, so a spin
										// takes the first divisor that fits. Spin 150 lands here,
										// 30 in the 15 branch, 35 in the 7 branch rather than the
										// 5, 10 in the 5 branch, 9 in the 3 branch, and 1, 2, 4 or
										// 8 in the final else.
										Random myrandom=new Random();
										  
										// nextInt(2) returns 0 or 1, so between0to4 and jackpot
										// each have one chance in two.
										switch(myrandom.nextInt(2))
										{
											case 0:
												generate_random_sprites_between0to4();
												break;
												
											case 1:
												generate_random_sprites_jackpot();
												break;
												
											default:
												generate_random_sprites_jackpot();
										}
									}
									else if(spincount%15==0)
									{
										// Reached by 15, 30, 45, 60 and so on, except multiples of
										// 50 such as 150. It picks lastfour or between0to4 with
										// equal odds.
										Random myrandom=new Random();
										  
										switch(myrandom.nextInt(2))
										{
											case 0:
												generate_random_sprites_lastfour();
												break;
												
											case 1:
												generate_random_sprites_between0to4();
												break;
												
											default:
												generate_random_sprites_between0to4();
										}
									}
									else if(spincount%7==0)
									{
										// nextInt(3) gives 0, 1 or 2, one chance in three each.
										// The choice is 2ndObject, 4thObject or 3rdObject, whose
										// slot 0 is the bell, seven or dollar in every column.
										Random myrandom=new Random();
										  
										switch(myrandom.nextInt(3))
										{
										case 0:
											generate_random_sprites_2ndObject();
											break;
											
										case 1:
											generate_random_sprites_4thObject();
											break;
											
										case 2:
											generate_random_sprites_3rdObject();
											break;
										   
										default:
											generate_random_sprites_5thObject();
										}
									  
									}
									else if(spincount%5==0)
									{
									  // Reached by 5, 10, 20, 25, 40 and so on. The choice is
									  // between2to6, 4thObject or 5thObject; the last two put the
									  // seven or the seven fire in slot 0 of every column.
									  Random myrandom=new Random();
									  
									  switch(myrandom.nextInt(3))
										  {
												case 0:
													generate_random_sprites_between2to6();
													break;
													
												case 1:
													generate_random_sprites_4thObject();
													break;

												case 2:
													generate_random_sprites_5thObject();
													break;
													
												default:
													generate_random_sprites_5thObject();
											}
									}
									else if(spincount%3==0)
									{
										  // The choice is 1stObject (bar in slot 0 of every
										  // column), 2ndObject (bell in slot 0), or lastfour (only
										  // dollar, seven, seven fire and jackpot).
										  Random myrandom=new Random();
										  
										  switch(myrandom.nextInt(3))
										  {
												case 0:
													generate_random_sprites_1stObject();
													break;
													
												case 1:
													generate_random_sprites_2ndObject();
													break;

												case 2:
													generate_random_sprites_lastfour();
													break;
													
												default:
													generate_random_sprites_lastfour();
											}
									}
									else
									{
										 // Most spins land here and get between1to5 or lastfour,
										 // one chance in two each.
										 Random myrandom=new Random();
										 if(myrandom.nextInt(2)==1)
										 {
											 generate_random_sprites_between1to5();
										 }
										else
										{
											 generate_random_sprites_lastfour();
										}
										  
									}
									
									// Incremented after the choice: the first spin uses spincount 1
									// and takes the final else.
									spincount++;
									
									// The previous spin's win goes into credits only now.
									// winningText keeps showing the running total, not this spin's
									// win.
									creditcount=creditcount+winningcount;
									winningcount=0;
									winningText.setText(" "+	total_winning_count);
									
									// No credit check comes before the charge. With 1 credit and
									// bet 3 the count drops to -2, and only onPostExecute's
									// gameover check reacts, after the reels stop.
									creditcount=creditcount-betcount;
									creditText.setText(" "+	creditcount);
									
									// Hiding spin and bet max makes the listener skip both until
									// onPostExecute shows them again, so a second spin cannot
									// start while the reels roll. Bet one stays active.
									sprite_button_spin.setVisible(false);
									sprite_button_betmax.setVisible(false);
									
									// Cleared so that a column whose payline window ends empty
									// scores 0 instead of keeping the last spin's symbol.
									first_column_score=0;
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
									
									// Cleared here because checkforstop_conflict only counts up.
									rc11=0;rc12=0;rc13=0;rc21=0;rc22=0;rc23=0;rc31=0;rc32=0;rc33=0;
								
								}
							
							}
							
							// Bet one stays visible during a spin. A change then affects the next
							// charge and the saved value, while thread_first keeps the bet it
							// captured.
							if (sprite_button_betone.isVisible() == true) {
								
								
								float xplus=(sprite_button_betone.getX()+((sprite_button_betone.getWidth()-60)));
								float xminus=sprite_button_betone.getX();
								float yplus = ( (sprite_button_betone.getY() +((sprite_button_betone.getHeight()-85))));
								float yminus=sprite_button_betone.getY();
																	
								if ((pSceneTouchEvent.getY()<=yplus) && (pSceneTouchEvent.getY()>=yminus) &&(pSceneTouchEvent.getX()<=xplus)  && (pSceneTouchEvent.getX()>=xminus))
								{
									// Cycles 1 to 2 to 3 and back to 1. Any other value, such as
									// one loaded from the database, matches no branch and is left
									// unchanged.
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
										betcount=1;
										betText.setText(betcount+"");
									}
								}
							}

							// Bet max is hidden during a spin, so this block runs only between
							// spins.
							if (sprite_button_betmax.isVisible() == true) {
								
								
								float xplus=(sprite_button_betmax.getX()+((sprite_button_betmax.getWidth()-60)));
								float xminus=sprite_button_betmax.getX();
								float yplus = ( (sprite_button_betmax.getY() +((sprite_button_betmax.getHeight()-85))));
								float yminus=sprite_button_betmax.getY();
																	
								if ((pSceneTouchEvent.getY()<=yplus) && (pSceneTouchEvent.getY()>=yminus) &&(pSceneTouchEvent.getX()<=xplus)  && (pSceneTouchEvent.getX()>=xminus))
								{
					// Bet max sets the bet to 3 and spins at once with the between1to5 set,
					// without reading or advancing spincount.
					betcount=3;
					betText.setText(betcount+"");
									
					for (int j = 0; j < 7; j++) {
						rolling_sprites_fc[j].setPosition(50, 250);
							rolling_sprites_fc[j].setVisible(true);
							}
						for (int j = 0; j < 7; j++) {
							rolling_sprites_sc[j].setPosition(190, 250);
							rolling_sprites_sc[j].setVisible(true);
						}
						for (int j = 0; j < 7; j++) {
							rolling_sprites_tc[j].setPosition(330, 250);
							rolling_sprites_tc[j].setVisible(true);
						}
						Sound_spin.play();

										generate_random_sprites_between1to5();
										

									// The same bookkeeping as the spin button. The charge here is
									// always 3, because betcount was just set to 3.
									creditcount=creditcount+winningcount;
									winningcount=0;
									winningText.setText(" "+	total_winning_count);
									
									creditcount=creditcount-betcount;
									creditText.setText(" "+	creditcount);
									
									sprite_button_spin.setVisible(false);
									sprite_button_betmax.setVisible(false);
									
									first_column_score=0;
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
						return true;
					
						
					}
					

				});

		return scene;
	}
	
	
	/**
	 * Picks four different symbols per column from all seven and starts the reels. Each column
	 * draws from its own Random, and the HashSet drops repeated draws, so the loop runs until four
	 * distinct indexes are in the set. For example, draws 5, 2, 5, 0, 6 give {0, 2, 5, 6} after
	 * five draws.
	 */
	protected void generate_random_sprites_all() {
		endCount=0;
		endCount_second=0;
		endCount_third=0;
		
		// New arrays are made each spin rather than cleared. The reel callbacks read whatever
		// array the field holds at the moment they fire.
		sprite_first_column = null;
		sprite_first_column = new Sprite[5];
		
		sprite_second_column = null;
		sprite_second_column = new Sprite[5];
		
		sprite_third_column = null;
		sprite_third_column = new Sprite[5];
		
		//_________________________________________________________________________________________________________________________________//
		
		Random rand1 = new Random();
		HashSet<Integer> randomNumbers1 = new HashSet<Integer>();

		boolean set1 = false;
		
		while (set1 != true)
		{
			if (randomNumbers1.size() < 4)
			{
				randomNumbers1.add(rand1.nextInt(7));
			}
			else
			{
				set1 = true;
			}
		}
		
		int j1 = 0;
		// The sprites go into slots 0 to 3 in the set's iteration order, not the draw order. The
		// slot decides which pass each sprite starts in.
		Iterator<Integer> itr1 = randomNumbers1.iterator();
		while (itr1.hasNext())
		{
			Log.d("j1===>", j1 + "");
			int getValue1 = itr1.next();
			sprite_first_column[j1] = rolling_sprites_fc[getValue1];
			j1++;
			Log.d("get value===>", getValue1 + "");
		}
		
		//_____________________________________________________________________________________________________________________________________//
		//SECOND
		
		Random rand2 = new Random();
		HashSet<Integer> randomNumbers2 = new HashSet<Integer>();

		boolean set2 = false;
		
		while (set2 != true)
		{
			if (randomNumbers2.size() < 4)
			{
				randomNumbers2.add(rand2.nextInt(7));
			}
			else
			{
				set2 = true;
			}
		}
		
		int j2 = 0;
		Iterator<Integer> itr2 = randomNumbers2.iterator();
		while (itr2.hasNext())
		{
			Log.d("j===>", j2 + "");
			int getValue2 = itr2.next();
			sprite_second_column[j2] = rolling_sprites_sc[getValue2];
			j2++;
			Log.d("get value===>", getValue2 + "");
		}
		
		//_________________________________________________________________________________________________________________________________//
		
		//THIRD
		
		Random rand3 = new Random();
		HashSet<Integer> randomNumbers3 = new HashSet<Integer>();

		boolean set3 = false;
		
		while (set3 != true)
		{
			if (randomNumbers3.size() < 4)
			{
				randomNumbers3.add(rand3.nextInt(7));
			}
			else
			{
				set3 = true;
			}
		}
		
		int j3 = 0;
		Iterator<Integer> itr3 = randomNumbers3.iterator();
		while (itr3.hasNext())
		{
			Log.d("j===>", j3 + "");
			int getValue3 = itr3.next();
			sprite_third_column[j3] = rolling_sprites_tc[getValue3];
			j3++;
			Log.d("get value===>", getValue3 + "");
		}
		
		//_____________________________________________________-------------------_______________________________________________________//
		//_____________________________________________________-------------------_______________________________________________________//
		
		my_all_pass_first_column(sprite_first_column);
		my_all_pass_second_column(sprite_second_column);
		my_all_pass_third_column(sprite_third_column);
		
		
		
	}

	
	/**
	 * Fixed set in which each column gets only dollar, seven, seven fire and jackpot (indexes 3 to
	 * 6), with the dollar in slot 0 of all three. With no cherry among the chosen sprites, only a
	 * three-of-a-kind of scores 4 to 7 can pay.
	 */
	protected void generate_random_sprites_lastfour() {
        endCount=0;
		endCount_second=0;
		endCount_third=0;
		
		sprite_first_column = null;
		sprite_first_column = new Sprite[5];
		
		sprite_second_column = null;
		sprite_second_column = new Sprite[5];
		
		sprite_third_column = null;
		sprite_third_column = new Sprite[5];
		
		
		sprite_first_column[0]=rolling_sprites_fc[3];
		sprite_first_column[1]=rolling_sprites_fc[5];
		sprite_first_column[2]=rolling_sprites_fc[4];
		sprite_first_column[3]=rolling_sprites_fc[6];

	
		
		sprite_second_column[0]=rolling_sprites_sc[3];
		sprite_second_column[1]=rolling_sprites_sc[6];
		sprite_second_column[2]=rolling_sprites_sc[5];
		sprite_second_column[3]=rolling_sprites_sc[4];

		sprite_third_column[0]=rolling_sprites_tc[3];
		sprite_third_column[1]=rolling_sprites_tc[4];
		sprite_third_column[2]=rolling_sprites_tc[6];
		sprite_third_column[3]=rolling_sprites_tc[5];

		
		my_all_pass_first_column(sprite_first_column);
		my_all_pass_second_column(sprite_second_column);
		my_all_pass_third_column(sprite_third_column);
   
	}
	
	/**
	 * Fixed set with the jackpot (index 6) in slot 0 of every column. The other slots hold seven
	 * fire, seven and dollar in the first column; seven, bell and bar in the second; and seven,
	 * seven fire and dollar in the third.
	 */
	protected void generate_random_sprites_jackpot() {
        endCount=0;
		endCount_second=0;
		endCount_third=0;
		
		sprite_first_column = null;
		sprite_first_column = new Sprite[5];
		
		sprite_second_column = null;
		sprite_second_column = new Sprite[5];
		
		sprite_third_column = null;
		sprite_third_column = new Sprite[5];
		
		
		    sprite_first_column[0]=rolling_sprites_fc[6];
			sprite_first_column[1]=rolling_sprites_fc[5];
			sprite_first_column[2]=rolling_sprites_fc[4];
			sprite_first_column[3]=rolling_sprites_fc[3];
			
			sprite_second_column[0]=rolling_sprites_sc[6];
			sprite_second_column[1]=rolling_sprites_sc[4];
			sprite_second_column[2]=rolling_sprites_sc[2];
			sprite_second_column[3]=rolling_sprites_sc[1];
			
			sprite_third_column[0]=rolling_sprites_tc[6];
			sprite_third_column[1]=rolling_sprites_tc[4];
			sprite_third_column[2]=rolling_sprites_tc[5];
			sprite_third_column[3]=rolling_sprites_tc[3];
		
		
		my_all_pass_first_column(sprite_first_column);
		my_all_pass_second_column(sprite_second_column);
		my_all_pass_third_column(sprite_third_column);
    
   
	}
		
	/**
	 * Random set per column, each column with its own range: indexes 1 to 5 for the first, 1, 2,
	 * 3, 5 or 6 for the second, and 3 to 6 for the third. No column can get the cherry, index 0.
	 */
	protected void generate_random_sprites_between1to5()
	 {
		endCount=0;
		endCount_second=0;
		endCount_third=0;
		
		sprite_first_column = null;
		sprite_first_column = new Sprite[5];
		
		sprite_second_column = null;
		sprite_second_column = new Sprite[5];
		
		sprite_third_column = null;
		sprite_third_column = new Sprite[5];
		
		 //.................................1st row .................................................................//
		Random rand1 = new Random();
		HashSet<Integer> randomNumbers1 = new HashSet<Integer>();

		boolean set1 = false;
		
		while (set1 != true)
		{
			if (randomNumbers1.size() < 4)
			{
				randomNumbers1.add(rand1.nextInt(5)+1);
			}
			else
			{
				set1 = true;
			}
		}
		
		int j1 = 0;
		Iterator<Integer> itr1 = randomNumbers1.iterator();
		
		
		while (itr1.hasNext())
		{
			
			Log.d("j1===>", j1 + "");
			int getValue1 = itr1.next();
			
			
			sprite_first_column[j1] = rolling_sprites_fc[getValue1];
			j1++;
			Log.d("get value===>", getValue1 + "");
		}
		
		//.................................2nd row .................................................................//
		Random rand2 = new Random();
		HashSet<Integer> randomNumbers2 = new HashSet<Integer>();

		boolean set2 = false;
		
		while (set2 != true)
		{
			if (randomNumbers2.size() < 4)
			{
				// Draws 0 to 4. A draw of 2 becomes index 1 and any other draw n becomes n + 2, so
				// the possible indexes are 2 (from 0), 3 (from 1), 1 (from 2), 5 (from 3) and 6
				// (from 4). Index 4, the seven, never appears in this column.
				int generaten=rand2.nextInt(5);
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
			{
				set2 = true;
			}
		}
		
		int j2 = 0;
		Iterator<Integer> itr2 = randomNumbers2.iterator();
		while (itr2.hasNext())
		{
			Log.d("j===>", j2 + "");
			int getValue2 = itr2.next();
			sprite_second_column[j2] = rolling_sprites_sc[getValue2];
			j2++;
			Log.d("get value===>", getValue2 + "");
		}
		//.................................3rd row .................................................................//
	
		Random rand3 = new Random();
		HashSet<Integer> randomNumbers3 = new HashSet<Integer>();

		boolean set3 = false;
		
		while (set3 != true)
		{
			if (randomNumbers3.size() < 4)
			{
				// nextInt(4) + 3 yields only 3 to 6, and the loop needs four distinct values. So
				// the third column always gets all of dollar, seven, seven fire and jackpot; only
				// their slot order varies.
				randomNumbers3.add(rand3.nextInt(4)+3);
			}
			else
			{
				set3 = true;
			}
		}
		
		int j3 = 0;
		Iterator<Integer> itr3 = randomNumbers3.iterator();
		while (itr3.hasNext())
		{
			Log.d("j===>", j3 + "");
			int getValue3 = itr3.next();
			sprite_third_column[j3] = rolling_sprites_tc[getValue3];
			j3++;
			Log.d("get value===>", getValue3 + "");
		}
		
		//.........................................................................................................................//
		
		my_all_pass_first_column(sprite_first_column);
		my_all_pass_second_column(sprite_second_column);
		my_all_pass_third_column(sprite_third_column);
	 
	}

	/**
	 * Each column draws from nextInt(6) + 1, indexes 1 to 6. Every symbol except the cherry can be
	 * chosen, and all three columns use the same rule.
	 */
	protected void generate_random_sprites_between2to6()
	 {
		endCount=0;
		endCount_second=0;
		endCount_third=0;
		
		sprite_first_column = null;
		sprite_first_column = new Sprite[5];
		
		sprite_second_column = null;
		sprite_second_column = new Sprite[5];
		
		sprite_third_column = null;
		sprite_third_column = new Sprite[5];
		
		
		//.................................1st row .................................................................//
		Random rand1 = new Random();
		HashSet<Integer> randomNumbers1 = new HashSet<Integer>();

		boolean set1 = false;
		
		while (set1 != true)
		{
			if (randomNumbers1.size() < 4)
			{
				// The range is 1 to 6. A set of four from six values means two symbols are left
				// out of this column each spin.
				randomNumbers1.add(rand1.nextInt(6)+1);
			}
			else
			{
				set1 = true;
			}
		}
		
		int j1 = 0;
		Iterator<Integer> itr1 = randomNumbers1.iterator();
		
		
		while (itr1.hasNext())
		{
			
			Log.d("j1===>", j1 + "");
			int getValue1 = itr1.next();
			
			
			sprite_first_column[j1] = rolling_sprites_fc[getValue1];
			j1++;
			Log.d("get value===>", getValue1 + "");
		}
		
		//.................................2nd row .................................................................//
		
		Random rand2 = new Random();
		HashSet<Integer> randomNumbers2 = new HashSet<Integer>();

		boolean set2 = false;
		
		while (set2 != true)
		{
			if (randomNumbers2.size() < 4)
			{
				randomNumbers2.add(rand2.nextInt(6)+1);
			}
			else
			{
				set2 = true;
			}
		}
		
		int j2 = 0;
		Iterator<Integer> itr2 = randomNumbers2.iterator();
		while (itr2.hasNext())
		{
			Log.d("j===>", j2 + "");
			int getValue2 = itr2.next();
			sprite_second_column[j2] = rolling_sprites_sc[getValue2];
			j2++;
			Log.d("get value===>", getValue2 + "");
		}
		//.................................3rd row .................................................................//
	
		Random rand3 = new Random();
		HashSet<Integer> randomNumbers3 = new HashSet<Integer>();

		boolean set3 = false;
		
		while (set3 != true)
		{
			if (randomNumbers3.size() < 4)
			{
				randomNumbers3.add(rand3.nextInt(6)+1);
			}
			else
			{
				set3 = true;
			}
		}
		
		int j3 = 0;
		Iterator<Integer> itr3 = randomNumbers3.iterator();
		while (itr3.hasNext())
		{
			Log.d("j===>", j3 + "");
			int getValue3 = itr3.next();
			sprite_third_column[j3] = rolling_sprites_tc[getValue3];
			j3++;
			Log.d("get value===>", getValue3 + "");
		}
		
		//.........................................................................................................................//
		
		my_all_pass_first_column(sprite_first_column);
		my_all_pass_second_column(sprite_second_column);
		my_all_pass_third_column(sprite_third_column);
	 
	}


	/**
	 * nextInt(4) gives only 0 to 3, and the loop needs four distinct values. So every column
	 * always gets exactly cherry, bar, bell and dollar; only the slot order varies.
	 */
	protected void generate_random_sprites_between0to4()
	 {
		endCount=0;
		endCount_second=0;
		endCount_third=0;
		
		sprite_first_column = null;
		sprite_first_column = new Sprite[5];
		
		sprite_second_column = null;
		sprite_second_column = new Sprite[5];
		
		sprite_third_column = null;
		sprite_third_column = new Sprite[5];
		
		//.................................1st row .................................................................//
		
		Random rand1 = new Random();
		HashSet<Integer> randomNumbers1 = new HashSet<Integer>();

		boolean set1 = false;
		
		while (set1 != true)
		{
			if (randomNumbers1.size() < 4)
			{
				// With four possible values the loop can run long on repeats. For example, draws
				// 1, 1, 3, 0, 3, 2 are needed before the set holds {0, 1, 2, 3}.
				randomNumbers1.add(rand1.nextInt(4));
			}
			else
			{
				set1 = true;
			}
		}
		
		int j1 = 0;
		Iterator<Integer> itr1 = randomNumbers1.iterator();
		
		
		while (itr1.hasNext())
		{
			
			Log.d("j1===>", j1 + "");
			int getValue1 = itr1.next();
			
			
			sprite_first_column[j1] = rolling_sprites_fc[getValue1];
			j1++;
			Log.d("get value===>", getValue1 + "");
		}
		
		//.................................2nd row .................................................................//
		
		Random rand2 = new Random();
		HashSet<Integer> randomNumbers2 = new HashSet<Integer>();

		boolean set2 = false;
		
		while (set2 != true)
		{
			if (randomNumbers2.size() < 4)
			{
				randomNumbers2.add(rand2.nextInt(4));
			}
			else
			{
				set2 = true;
			}
		}
		
		int j2 = 0;
		Iterator<Integer> itr2 = randomNumbers2.iterator();
		while (itr2.hasNext())
		{
			Log.d("j===>", j2 + "");
			int getValue2 = itr2.next();
			sprite_second_column[j2] = rolling_sprites_sc[getValue2];
			j2++;
			Log.d("get value===>", getValue2 + "");
		}
		
		//.................................3rd row .................................................................//
		
		Random rand3 = new Random();
		HashSet<Integer> randomNumbers3 = new HashSet<Integer>();

		boolean set3 = false;
		
		while (set3 != true)
		{
			if (randomNumbers3.size() < 4)
			{
				randomNumbers3.add(rand3.nextInt(4));
			}
			else
			{
				set3 = true;
			}
		}
		
		int j3 = 0;
		Iterator<Integer> itr3 = randomNumbers3.iterator();
		while (itr3.hasNext())
		{
			Log.d("j===>", j3 + "");
			int getValue3 = itr3.next();
			sprite_third_column[j3] = rolling_sprites_tc[getValue3];
			j3++;
			Log.d("get value===>", getValue3 + "");
		}
	  
		//.........................................................................................................................//
		
		my_all_pass_first_column(sprite_first_column);
		my_all_pass_second_column(sprite_second_column);
		my_all_pass_third_column(sprite_third_column);
	 
	}

	/**
	 * Fixed set with the seven (index 4) in slot 0 of every column. The other slots hold jackpot,
	 * bar and seven fire in the first column; seven fire, bell and dollar in the second; and
	 * dollar, jackpot and bar in the third.
	 */
	protected void generate_random_sprites_4thObject() 
	{
		 	endCount=0;
			endCount_second=0;
			endCount_third=0;
			
			sprite_first_column = null;
			sprite_first_column = new Sprite[5];
			
			sprite_second_column = null;
			sprite_second_column = new Sprite[5];
			
			sprite_third_column = null;
			sprite_third_column = new Sprite[5];
			
			sprite_first_column[0]=rolling_sprites_fc[4];
			sprite_first_column[1]=rolling_sprites_fc[6];
			sprite_first_column[2]=rolling_sprites_fc[1];
			sprite_first_column[3]=rolling_sprites_fc[5];
		
			
			sprite_second_column[0]=rolling_sprites_sc[4];
			sprite_second_column[1]=rolling_sprites_sc[5];
			sprite_second_column[2]=rolling_sprites_sc[2];
			sprite_second_column[3]=rolling_sprites_sc[3];
		
			sprite_third_column[0]=rolling_sprites_tc[4];
			sprite_third_column[1]=rolling_sprites_tc[3];
			sprite_third_column[2]=rolling_sprites_tc[6];
			sprite_third_column[3]=rolling_sprites_tc[1];
			
			
			my_all_pass_first_column(sprite_first_column);
			my_all_pass_second_column(sprite_second_column);
			my_all_pass_third_column(sprite_third_column);
	 }

	
	/**
	 * Fixed set with the seven fire (index 5) in slot 0 of every column. The other slots hold
	 * dollar, bell and bar in the first column; bar, seven and jackpot in the second; and seven,
	 * bar and dollar in the third.
	 */
	protected void generate_random_sprites_5thObject() 
	{
		 	endCount=0;
			endCount_second=0;
			endCount_third=0;
			
			sprite_first_column = null;
			sprite_first_column = new Sprite[5];
			
			sprite_second_column = null;
			sprite_second_column = new Sprite[5];
			
			sprite_third_column = null;
			sprite_third_column = new Sprite[5];
			
			
			sprite_first_column[0]=rolling_sprites_fc[5];
			sprite_first_column[1]=rolling_sprites_fc[3];
			sprite_first_column[2]=rolling_sprites_fc[2];
			sprite_first_column[3]=rolling_sprites_fc[1];
		
			
			sprite_second_column[0]=rolling_sprites_sc[5];
			sprite_second_column[1]=rolling_sprites_sc[1];
			sprite_second_column[2]=rolling_sprites_sc[4];
			sprite_second_column[3]=rolling_sprites_sc[6];
			
			sprite_third_column[0]=rolling_sprites_tc[5];
			sprite_third_column[1]=rolling_sprites_tc[4];
			sprite_third_column[2]=rolling_sprites_tc[1];
			sprite_third_column[3]=rolling_sprites_tc[3];
		
		
			my_all_pass_first_column(sprite_first_column);
			my_all_pass_second_column(sprite_second_column);
			my_all_pass_third_column(sprite_third_column);
		
	}
	
			
			/**
			 * Fixed set with the dollar (index 3) in slot 0 of every column. The other slots hold
			 * seven, seven fire and jackpot in the first column; bar, jackpot and seven in the
			 * second; and seven fire, seven and bell in the third.
			 */
			protected void generate_random_sprites_3rdObject() 
			{
				    endCount=0;
					 endCount_second=0;
					 endCount_third=0;
				
					 sprite_first_column = null;
					 sprite_first_column = new Sprite[5];	
					 
					 sprite_second_column = null;
					 sprite_second_column = new Sprite[5];
					 
					 sprite_third_column = null;
					 sprite_third_column = new Sprite[5];
						 
					 
					 sprite_first_column[0]=rolling_sprites_fc[3];
					 sprite_first_column[1]=rolling_sprites_fc[4];
					 sprite_first_column[2]=rolling_sprites_fc[5];
					 sprite_first_column[3]=rolling_sprites_fc[6];
					 
					 sprite_second_column[0]=rolling_sprites_sc[3];
					 sprite_second_column[1]=rolling_sprites_sc[1];
					 sprite_second_column[2]=rolling_sprites_sc[6];
					 sprite_second_column[3]=rolling_sprites_sc[4];
					   
					 sprite_third_column[0]=rolling_sprites_tc[3];
					 sprite_third_column[1]=rolling_sprites_tc[5];
					 sprite_third_column[2]=rolling_sprites_tc[4];
					 sprite_third_column[3]=rolling_sprites_tc[2];

					 
				   my_all_pass_first_column(sprite_first_column);
				   my_all_pass_second_column(sprite_second_column);
				   my_all_pass_third_column(sprite_third_column);
				
			}
			
			
		 /**
		  * Fixed set with the bell (index 2) in slot 0 of every column. The other slots hold seven
		  * fire, bar and jackpot in the first column; seven, dollar and seven fire in the second;
		  * and jackpot, seven and bar in the third.
		  */
		 protected void generate_random_sprites_2ndObject() 
		 {
			 endCount=0;
			 endCount_second=0;
			 endCount_third=0;
			 
			 sprite_first_column = null;
			 sprite_first_column = new Sprite[5];	
			 
			 sprite_second_column = null;
			 sprite_second_column = new Sprite[5];
			 
			 sprite_third_column = null;
			 sprite_third_column = new Sprite[5];
				 
			 
			 sprite_first_column[0]=rolling_sprites_fc[2];
			 sprite_first_column[1]=rolling_sprites_fc[5];
			 sprite_first_column[2]=rolling_sprites_fc[1];
			 sprite_first_column[3]=rolling_sprites_fc[6];
			 
			 sprite_second_column[0]=rolling_sprites_sc[2];
			 sprite_second_column[1]=rolling_sprites_sc[4];
			 sprite_second_column[2]=rolling_sprites_sc[3];
			 sprite_second_column[3]=rolling_sprites_sc[5];
			   
			 sprite_third_column[0]=rolling_sprites_tc[2];
			 sprite_third_column[1]=rolling_sprites_tc[6];
			 sprite_third_column[2]=rolling_sprites_tc[4];
			 sprite_third_column[3]=rolling_sprites_tc[1];
			 
		   my_all_pass_first_column(sprite_first_column);
		   my_all_pass_second_column(sprite_second_column);
		   my_all_pass_third_column(sprite_third_column);
			
		}
		 
		 

     /**
      * Fixed set with the bar (index 1) in slot 0 of every column. The other slots hold jackpot,
      * seven fire and bell in the first column; dollar, seven and seven fire in the second; and
      * bell, dollar and seven in the third. No cherry is chosen.
      */
     protected void generate_random_sprites_1stObject()
     {
		 endCount=0;
		 endCount_second=0;
		 endCount_third=0;
		 
		 sprite_first_column = null;
		 sprite_first_column = new Sprite[5];	
		 
		 sprite_second_column = null;
		 sprite_second_column = new Sprite[5];
		 
		 sprite_third_column = null;
		 sprite_third_column = new Sprite[5];
			 
		 
		 sprite_first_column[0]=rolling_sprites_fc[1];
		 sprite_first_column[1]=rolling_sprites_fc[6];
		 sprite_first_column[2]=rolling_sprites_fc[5];
		 sprite_first_column[3]=rolling_sprites_fc[2];
		 
		 sprite_second_column[0]=rolling_sprites_sc[1];
		 sprite_second_column[1]=rolling_sprites_sc[3];
		 sprite_second_column[2]=rolling_sprites_sc[4];
		 sprite_second_column[3]=rolling_sprites_sc[5];
		   
		 sprite_third_column[0]=rolling_sprites_tc[1];
		 sprite_third_column[1]=rolling_sprites_tc[2];
		 sprite_third_column[2]=rolling_sprites_tc[3];
		 sprite_third_column[3]=rolling_sprites_tc[4];
    	    
    	 my_all_pass_first_column(sprite_first_column);
 		 my_all_pass_second_column(sprite_second_column);
 		 my_all_pass_third_column(sprite_third_column);
    }
    
     /**
      * Starts thread_first, whose timer stops all three columns and then scores; only the first
      * column's entry point starts it. The four passes then start on slots 3, 2, 1 and 0 together,
      * each from a different row: slot 3 at y 250, slot 2 at 330, slot 1 at 410 and slot 0 at 490.
      */
     protected void my_all_pass_first_column(final Sprite[] sprite) {
    
    	 // stops the reels one after another and scores the result; on the thread pool, so a win
    	 // animation still running from the last spin does not hold it back
    	 new thread_first().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
		// Every pass lasts 0.1 seconds and ends by starting the next, so the four sprites stay one
		// row (80 units) apart as they cycle. When all four end a pass with the flag set, they are
		// pinned at 330, 410, 490 and 250, one per row.
		my_first_pass_first_column(3);
		my_second_pass_first_column(2);
		my_third_pass_first_column(1);
		my_fourth_pass_first_column(0);
    
    }
     
 /**
  * Moves a sprite from y 250 to 330 in 0.1 seconds. When the move ends, the callback either starts
  * the next pass or, once endCount is 1, pins the sprite at 330 and registers nothing more, which
  * ends that sprite's loop.
  */
 protected void my_first_pass_first_column(int index) {
	 
		  // MoveModifier takes duration, fromX, toX, fromY and toY. x stays at 50, the first
		  // column.
		  MoveModifier mm = new MoveModifier(0.1f, 50, 50, 250, 330){
	
				         @Override
				         protected void onModifierFinished(IEntity pItem) {
				                 super.onModifierFinished(pItem);
				                 Log.d("inside"," ON MODIFIER FINISH... FIRST PASS");
				                 // endCount is written by thread_first on its background thread
				                 // and read here each time a pass ends.
				                 if (endCount != 1) {
				                             my_second_pass_first_column(index);
				                 }
				                 else
				                 {
				                	 
				                	 // Pinning to the exact row value is what lets the payline
				                	 // window and checkforstop_conflict compare coordinates.
				                	 sprite_first_column[index].setPosition(50, 330);
				                 }
				                 
				         }
	
		};
	
		sprite_first_column[index].registerEntityModifier (mm);
 }	
 
 /**
  * Second leg, 330 to 410. A stop here leaves the sprite at 410, inside the 350 to 420 window that
  * onPostExecute scores.
  */
 protected void my_second_pass_first_column(int index) {
	  
	  MoveModifier mm = new MoveModifier(0.1f, 50, 50,330,410){

		         @Override
		         protected void onModifierFinished(IEntity pItem) {
		                 super.onModifierFinished(pItem);
		                 Log.d("inside"," ON MODIFIER FINISH... SECOND PASS");
		                 if(endCount != 1) {
		                     my_third_pass_first_column(index);
		                 }
		                 else
		            	 {
		            		 sprite_first_column[index].setPosition(50, 410);
		            	 }
		        
		          
		         }

	};


	sprite_first_column[index].registerEntityModifier (mm);  
	 
}

 
 /**
  * Third leg, 410 to 490. A stop here leaves the sprite on row 3.
  */
 protected void my_third_pass_first_column(int index) {
	 
	 	MoveModifier mm = new MoveModifier(0.1f, 50, 50,410, 490){
	
			         @Override
			         protected void onModifierFinished(IEntity pItem) {
			                 super.onModifierFinished(pItem);
			                 Log.d("inside"," ON MODIFIER FINISH... THIRD PASS");
			                 if(endCount!= 1) {
			                     my_fourth_pass_first_column(index);
			                 }
			                 else
			            	 {
			            		 sprite_first_column[index].setPosition(50, 490);
			            	 }
			          
			         }
	
	};
	
	
	sprite_first_column[index].registerEntityModifier (mm);  	 
}
 
 /**
  * Last leg, 490 to 570. Going on restarts the first pass, which begins at 250, so the sprite
  * jumps from 570 back to the top.
  */
 protected void my_fourth_pass_first_column(int index) {

	  	MoveModifier mm = new MoveModifier(0.1f, 50,50,490, 570){

		         @Override
		         protected void onModifierFinished(IEntity pItem) {
		                 super.onModifierFinished(pItem);
		                 Log.d("inside"," ON MODIFIER FINISH... FORTH PASS");
		                 if(endCount!= 1) {
		                     my_first_pass_first_column(index);
		                 }
		                 else
		            	 {
		            		 // A stop here pins the sprite at 250, not 570, which is the same
		            		 // start point the spin handler uses.
		            		 sprite_first_column[index].setPosition(50, 250);
		            	 }
		               
		         }
	
	};
	
	
	sprite_first_column[index].registerEntityModifier (mm);
 				  	 
}
 

   /**
    * Timer and scorer for one spin. doInBackground runs off the UI thread and only sleeps and
    * raises the stop flags. onPostExecute runs on the UI thread after the last column has stopped
    * and does the scoring.
    */
   public  class thread_first extends  AsyncTask<Void, Void, Void> {
	   
		// The bet charged for this spin, taken when it starts; bet one may change betcount while
		// the reels roll.
		private final int bet = betcount;
	   
			
		/**
		 * Runs once all reels have stopped. It reads which symbol sits on the payline of each
		 * column, sets winningcount from the bet this spin took, shows the spin and bet-max buttons
		 * again, and then tidies the rows. Only slots 0 to 3 of each column array are filled, so
		 * these loops must stay below 4.
		 */
		@Override
		protected void onPostExecute(Void result) {
			
			super.onPostExecute(result);
			
			// Only a sprite pinned at y 410 falls in the 350 to 420 window, since 330 and 490 lie
			// outside it. If no chosen sprite sits there, the score stays at the 0 the spin
			// handler set. If several do, the last one in slot order decides.
			for(int j=0;j<4;j++)
			{
				if(  (sprite_first_column[j].getY() >= 350) && (sprite_first_column[j].getY() < 420) )
				{
					
					// Texture regions are compared to find the symbol, giving cherry 1 through
					// jackpot 7, the same as rolling index plus 1.
					if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_cherry))
					{
						first_column_score=1;
					}
					else if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_bar))
					{
						first_column_score=2;
					}
					else if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_bell))
					{
						first_column_score=3;
					}
					else if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_dollar))
					{
						first_column_score=4;
					}
					else if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_7))
					{
						first_column_score=5;
					}
					else if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_7fire))
					{
						first_column_score=6;
					}
					else if(sprite_first_column[j].getTextureRegion().equals(textureRegion_scroll_jackpot))
					{
						first_column_score=7;
					}
				}
				
		}
			
		// The same lookup for the second column, writing second_column_score.
		for(int j=0;j<4;j++)
			{
				if(  (sprite_second_column[j].getY() >= 350) && (sprite_second_column[j].getY() < 420) )
				{
					if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_cherry))
					{
						second_column_score=1;
					}
					else if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_bar))
					{
						second_column_score=2;
					}
					else if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_bell))
					{
						second_column_score=3;
					}
					else if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_dollar))
					{
						second_column_score=4;
					}
					else if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_7))
					{
						second_column_score=5;
					}
					else if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_7fire))
					{
						second_column_score=6;
					}
					else if(sprite_second_column[j].getTextureRegion().equals(textureRegion_scroll_jackpot))
					{
						second_column_score=7;
					}
				}
				
			}	
			
		// The same lookup for the third column, writing third_column_score.
		for(int j=0;j<4;j++)
			{
				if(  (sprite_third_column[j].getY() >= 350) && (sprite_third_column[j].getY() < 420) )
				{
					if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_cherry))
					{
						third_column_score=1;
					}
					else if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_bar))
					{
						third_column_score=2;
					}
					else if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_bell))
					{
						third_column_score=3;
					}
					else if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_dollar))
					{
						third_column_score=4;
					}
					else if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_7))
					{
						third_column_score=5;
					}
					else if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_7fire))
					{
						third_column_score=6;
					}
					else if(sprite_third_column[j].getTextureRegion().equals(textureRegion_scroll_jackpot))
					{
						third_column_score=7;
					}
				}
				
			}
			
			

			///////////////////////////// winning count
			
			if(bet==1)
			{
	

				//3*
				
				if((first_column_score==7) &&	(second_column_score==7) && (third_column_score==7))
				{
					// Bet 1 table, checked in order: three jackpots 800, three seven fire 80,
					// three sevens 40, three dollars 25, three bells 10, three bars 5 and three
					// cherries 10. Then any two cherries pay 5 and one cherry pays 2; anything
					// else pays 0.
					PlaySoundwin_7();
					winningcount=800;
					
					
				}
				else if((first_column_score==6) &&	(second_column_score==6) && (third_column_score==6))
				{
					PlaySoundwin_6();
					winningcount=80;
				
					
				}
				else if((first_column_score==5) &&	(second_column_score==5) && (third_column_score==5))
				{
					PlaySoundwin_5();
					winningcount=40;
				
					
				}
				else if((first_column_score==4) && (second_column_score==4) && (third_column_score==4))
				{
					PlaySoundwin_4();
					winningcount=25;
			
					
				}
				else if((first_column_score==3) && (second_column_score==3) && (third_column_score==3))
				{
					PlaySoundwin_3();
					winningcount=10;
				
					
				}
				else if((first_column_score==2) && (second_column_score==2) && (third_column_score==2))
				{
					PlaySoundwin_2();
					winningcount=5;
				}
				else if((first_column_score==1) && (second_column_score==1) && (third_column_score==1))
				{	
					// Three cherries pay 10, the same as three bells. Every cherry win plays
					// PlaySoundwin_1.
					PlaySoundwin_1();
				
					winningcount=10;
					
					
				}
				
				
				//2*
				
				else if(    (first_column_score==1)   && (second_column_score==1)		)
				{
		
					// Pairs are tested as first and second, then first and third, then second and
					// third. For scores 3, 1, 1 the first two tests fail and the third pays 5.
					PlaySoundwin_1();
		
					winningcount=5;
						
				}
				else if(   (first_column_score==1)   && (third_column_score==1)		)
				{
		
					PlaySoundwin_1();
		
					winningcount=5;
					
				}
				else if(   (second_column_score==1)   && (third_column_score==1)		)
				{
	

					PlaySoundwin_1();
		
					winningcount=5;
					
				}
				
				
				//1*
				
				else if(   (first_column_score==1)    			)
				{
		
					// A single cherry in any column pays 2 at bet 1; for example, scores 1, 4, 6
					// pay 2.
					PlaySoundwin_1();
		
					winningcount=2;	
					
				}
				else if(   	(second_column_score==1)		)
				{
	

					PlaySoundwin_1();
		
					winningcount=2;
			
				}
				else if(   	(third_column_score==1)		)
				{
		

					PlaySoundwin_1();
					
					
					winningcount=2;
				}		
				else
				{
					// This also covers scores of 0. A column with nothing in the window can still
					// leave a cherry win to the other columns, but it can never be part of a
					// three-of-a-kind.
					winningcount=0;
				}
				
			}
			
			else if(bet==2)
			{
				

				//3*
				
				if((first_column_score==7) &&	(second_column_score==7) && (third_column_score==7))
				{
				
					// Bet 2 pays exactly twice every bet 1 amount, from 1600 for three jackpots
					// down to 4 for one cherry.
					PlaySoundwin_7();
					
					
					winningcount=1600;
				
					
					
				}
				else if((first_column_score==6) &&	(second_column_score==6) && (third_column_score==6))
				{
						
					PlaySoundwin_6();
					
					winningcount=160;
					
					
					
					
				}
				else if((first_column_score==5) &&	(second_column_score==5) && (third_column_score==5))
				{
					
					
					PlaySoundwin_5();
					winningcount=80;
				
					
					
					
				}
				else if((first_column_score==4) && (second_column_score==4) && (third_column_score==4))
				{
								
					PlaySoundwin_4();
					
					winningcount=50;
					
					
					
					
				}
				else if((first_column_score==3) && (second_column_score==3) && (third_column_score==3))
				{
	
	
					PlaySoundwin_3();
					winningcount=20;
			
					
					
				}
				else if((first_column_score==2) && (second_column_score==2) && (third_column_score==2))
				{
	

					
					PlaySoundwin_2();
					winningcount=10;
					
					
				}
				else if((first_column_score==1) && (second_column_score==1) && (third_column_score==1))
				{
		
					PlaySoundwin_1();
				
					winningcount=20;
					
				
					
				}
				
				
				//2*
				
				else if(    (first_column_score==1)   && (second_column_score==1) 		)
				{
		

					PlaySoundwin_1();
		
					winningcount=10;
					
					
				}
				else if(    (first_column_score==1)   && (third_column_score==1)		)
				{
		

					PlaySoundwin_1();
		
					winningcount=10;
					
				}
				else if(    (second_column_score==1)   && (third_column_score==1)		)
				{
	
	
					PlaySoundwin_1();
		
					
					winningcount=10;
					
				}
				
				
				//1*
				
				else if(    (first_column_score==1)    		)
				{
		

					PlaySoundwin_1();
		
					winningcount=4;
				}
				else if(     (second_column_score==1)		)
				{
	
					PlaySoundwin_1();
		
					winningcount=4;
				}
				else if(     (third_column_score==1)		)
				{
		


					PlaySoundwin_1();
		
					winningcount=4;
				}		
				else
				{
					winningcount=0;
				}
				
				
				
			}
			else if(bet==3)
			{

				//3*
				
				if((first_column_score==7) &&	(second_column_score==7) && (third_column_score==7))
				{
				
					// Bet 3 pays three times the bet 1 amounts, except three jackpots, which pay
					// 2500 rather than 2400.
					PlaySoundwin_7();
					winningcount=2500;
				
					
					
				}
				else if((first_column_score==6) &&	(second_column_score==6) && (third_column_score==6))
				{
	
					
					PlaySoundwin_6();
					winningcount=240;
					
					
					
				}
				else if((first_column_score==5) &&	(second_column_score==5) && (third_column_score==5))
				{
	
					
					PlaySoundwin_5();
					winningcount=120;
					
					
					
				}
				else if((first_column_score==4) && (second_column_score==4) && (third_column_score==4))
				{
									
					PlaySoundwin_4();
					winningcount=75;
					
					
				}
				else if((first_column_score==3) && (second_column_score==3) && (third_column_score==3))
				{
		
					
					PlaySoundwin_3();
					winningcount=30;
					
					
				}
				else if((first_column_score==2) && (second_column_score==2) && (third_column_score==2))
				{
	
					
					PlaySoundwin_2();
					winningcount=15;
						
					
				}
				else if((first_column_score==1) && (second_column_score==1) && (third_column_score==1))
				{
					
						PlaySoundwin_1();
					
						winningcount=30;
						
						
				}
				
				
				//2*
				
				else if(    (first_column_score==1)   && (second_column_score==1)		)
				{
		

					PlaySoundwin_1();
		
					winningcount=15;
						
				}
				else if(    (first_column_score==1)   && (third_column_score==1)		)
				{
		

					PlaySoundwin_1();
		
					winningcount=15;
						
				}
				else if(    (second_column_score==1)   && (third_column_score==1)	)
				{
	

					PlaySoundwin_1();
		
					winningcount=15;
				}
				
				
				//1*
				
				else if(    (first_column_score==1)    			)
				{
		
					PlaySoundwin_1();
		
					
					winningcount=6;
				}
				else if(    (second_column_score==1)			)
				{
	

					PlaySoundwin_1();
		
					winningcount=6;				}
				else if(    (third_column_score==1)		)
				{
		

					PlaySoundwin_1();
		
					winningcount=6;			}		
				else
				{
					winningcount=0;
				}
				
				
				
			}
			
			// The total grows by each win, and winningText shows it. insert_highscore below reads
			// that text back.
			total_winning_count=total_winning_count+winningcount;
			winningText.setText(" "+total_winning_count);
			
			// Showing spin and bet max again re-enables both in the touch listener, so the next
			// spin can start from here.
			sprite_button_spin.setVisible(true);
			sprite_button_betmax.setVisible(true);
			
			// creditcount does not yet include this spin's winningcount, so both are counted. With
			// credit 1 and bet 1 a spin that pays plays on.
			if (creditcount + winningcount <= 0) {
				gameover();
			}
			// Runs even when gameover has just been shown, because the dialog resets the counts
			// only once OK is pressed.
			insert_highscore();
			
			// Runs last, after scoring, so the sprites it moves and the fillers it shows change
			// only the display, not winningcount or the total.
			checkforstop_conflict();

		}

		/**
		 * Seven steps of 400 ms each, about 2.8 s in all. The flags go up at the start of steps 3,
		 * 4 and 5, so the columns are told to stop after about 1.2, 1.6 and 2.0 s, each finishing
		 * its current 0.1 s pass first. The last steps leave time for the third column to stop
		 * before onPostExecute scores.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			
			int k = 0;
			 while (k <= 6) 
			 {
				try
				{
	 				 if (k == 3)
					 {
						 endCount = 1;
					 }
	 				 if (k == 4)
					 {
						 endCount_second = 1;
					 }
	 				 if (k == 5)
					 {
						 endCount_third = 1;
					 }
	 				 
					k++;
					Log.d("k===?", " " + k);
					// k is raised before the sleep, so an interrupted sleep is logged and the loop
					// still moves on to the next step.
					Thread.sleep(400);
					
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
		 }
		 
		 Log.d(" inside run", " "+endCount);
		 // Posted from the background thread, this runs on the UI thread before onPostExecute.
		 // winningcount still holds the 0 the spin handler left, so credits do not change here;
		 // the new win is set later in onPostExecute.
		 runOnUiThread(new Runnable() {
			 public void run() {
				 creditcount=creditcount+winningcount;
				 creditText.setText(" "+creditcount);
			 }
		 });
		return null;
	}
	   
   }
     
    /**
     * Snaps each first-column symbol to a row by its y. Below 270 goes to 250, 270 up to 410 goes
     * to 330, 410 up to 490 goes to 410, 490 up to 570 goes to 490, and 570 or more goes back to
     * 250. For example, y 395 becomes 330 and y 560 becomes 490.
     */
    public void checkforstop_fc()
    {
    	for (int j = 6; j >= 0; j--)
		{
    		
			if (rolling_sprites_fc[j].getY() < 270)
			{
				rolling_sprites_fc[j].setPosition(50, 250);
			} 
			else if ((rolling_sprites_fc[j].getY() >= 270) && (rolling_sprites_fc[j].getY() < 410))
			{
				rolling_sprites_fc[j].setPosition(50, 330);
			} 
			
			else if ((rolling_sprites_fc[j].getY() >= 410) && (rolling_sprites_fc[j].getY() < 490))
			{
				rolling_sprites_fc[j].setPosition(50, 410);
			}
			else if ((rolling_sprites_fc[j].getY() >= 490) && (rolling_sprites_fc[j].getY() < 570))
			{
				rolling_sprites_fc[j].setPosition(50, 490);
			}
			else 
			{
				rolling_sprites_fc[j].setPosition(50, 250);
			}
		}

    }
	
	/**
	 * Starts the same four staggered passes for the second column, with no timer of its own;
	 * thread_first raises endCount_second for it.
	 */
	protected void my_all_pass_second_column(Sprite[] sprite1) {
 
		my_first_pass_second_column(3);
		my_second_pass_second_column(2);
		my_third_pass_second_column(1);
		my_fourth_pass_second_column(0);
    }
     
     
    /**
     * Mirrors the first column's first pass at x 190, controlled by endCount_second. The end
     * positions 330, 410, 490 and 250 are the same as in the first column, which the payline
     * window and checkforstop_conflict both depend on.
     */
    protected void my_first_pass_second_column(int index) {
   	 
   		  MoveModifier mm = new MoveModifier(0.1f, 190, 190, 250, 330){
   	
   				         @Override
   				         protected void onModifierFinished(IEntity pItem) {
   				                 super.onModifierFinished(pItem);
   				                 Log.d("inside"," ON MODIFIER FINISH... FIRST PASS");
   				                 if (endCount_second != 1) {
   				                             my_second_pass_second_column(index);
   				                 }
   				                 else
   				                 {
   				                	 
   				                	 sprite_second_column[index].setPosition(190, 330);
   				                 }
   				                 
   				         }
   	
   		};
   	
   		sprite_second_column[index].registerEntityModifier (mm);
    }	
     
     
     /**
      * Second leg of the second column, 330 to 410. A stop here puts the sprite on the payline.
      */
     protected void my_second_pass_second_column(int index) {
   	 
   	  MoveModifier mm = new MoveModifier(0.1f, 190, 190, 330, 410){
   		  
   			         @Override
   			         protected void onModifierFinished(IEntity pItem) {
   			                 super.onModifierFinished(pItem);
   			                 Log.d("inside"," ON MODIFIER FINISH... SECOND PASS");
   			                 if (endCount_second != 1) {
   			                             my_third_pass_second_column(index);
   			                 }
   			                 else
   			                 {
   			                	 
   			                	 sprite_second_column[index].setPosition(190, 410);
   			                 }
   			          
   			         }
   		
   		};
   		
   		
   		sprite_second_column[index].registerEntityModifier (mm);
       
   }

    
    /**
     * Third leg of the second column, 410 to 490.
     */
    protected void my_third_pass_second_column(int index) {
    	
	 MoveModifier mm = new MoveModifier(0.1f, 190, 190,410, 490){
	 
			         @Override
			         protected void onModifierFinished(IEntity pItem) {
			                 super.onModifierFinished(pItem);
			                 Log.d("inside"," ON MODIFIER FINISH... THIRD PASS");
			                
			                 if (endCount_second != 1) {
			                	 my_fourth_pass_second_column(index);
			                 }
			                 else
			                 {
			                	 sprite_second_column[index].setPosition(190, 490);
			                 }
			            
			         }
	};
	
	
	sprite_second_column[index].registerEntityModifier(mm);  	 
}

    
    
 /**
  * Last leg of the second column. It wraps to the first pass, and a stop pins the sprite at 250.
  */
 protected void my_fourth_pass_second_column(int index) {

	  	MoveModifier mm = new MoveModifier(0.1f, 190, 190, 490, 570){

		         @Override
		         protected void onModifierFinished(IEntity pItem) {
		                 super.onModifierFinished(pItem);
		                 Log.d("inside"," ON MODIFIER FINISH... FORTH PASS");
		                 if (endCount_second != 1) {
		                             my_first_pass_second_column(index);
		                 }
		                 else
		                 {
		                	 sprite_second_column[index].setPosition(190, 250);
		                 }
		               
		         }
	
	};
	
	
	sprite_second_column[index].registerEntityModifier (mm);
 				  	 
}
 
 
/**
 * The same row snapping as checkforstop_fc, applied to the second column at x 190.
 */
public void checkforstop_sc()
 {
 	for (int j = 6; j >= 0; j--)
			{
 		
				if (rolling_sprites_sc[j].getY() < 270)
				{
				
					rolling_sprites_sc[j].setPosition(190, 250);
				} 
				else if ((rolling_sprites_sc[j].getY() >= 270) && (rolling_sprites_sc[j].getY() < 410))
				{
					
					rolling_sprites_sc[j].setPosition(190, 330);
				} 
				
				else if ((rolling_sprites_sc[j].getY() >= 410) && (rolling_sprites_sc[j].getY() < 490))
				{
				
					rolling_sprites_sc[j].setPosition(190, 410);
				}
				else if ((rolling_sprites_sc[j].getY() >= 490) && (rolling_sprites_sc[j].getY() < 570))
				{
					
					rolling_sprites_sc[j].setPosition(190, 490);
				}
				else 
				{
					
					rolling_sprites_sc[j].setPosition(190, 250);
				}
			}

 }

	/**
	 * Third column passes, stopped by endCount_third, the last flag thread_first raises.
	 */
	protected void my_all_pass_third_column(Sprite[] sprite2) {
		
		my_first_pass_third_column(3);	
		my_second_pass_third_column(2);
		my_third_pass_third_column(1);
		my_fourth_pass_third_column(0);

	}
   
   
   /**
    * The only pass that calls checkforstop_tc. When the column stops, it snaps every third-column
    * symbol before pinning this sprite at 330.
    */
   protected void my_first_pass_third_column(int index) {
  
  		  MoveModifier mm = new MoveModifier(0.1f, 330, 330, 250, 330){
  	
  				         @Override
  				         protected void onModifierFinished(IEntity pItem) {
  				                 super.onModifierFinished(pItem);
  				                 
  				                 Log.d("inside"," ON MODIFIER FINISH... FIRST PASS");
  				                
  				                 if (endCount_third != 1) {
  				                	 
									 my_second_pass_third_column(index);
							  	 }
				                 else
				                 {
				                	 // The move has just ended at 330, which falls in the 270 to
				                	 // 410 band, so the snap keeps this sprite at 330. The other
				                	 // third-column sprites are snapped by their current y.
				                	 checkforstop_tc();
				                	
				                	 sprite_third_column[index].setPosition(330, 330);
				                 }
				                 
  				         }
  	
  		};
  	
  		sprite_third_column[index].registerEntityModifier (mm);
   }	
   
    /**
     * Second leg of the third column, 330 to 410, the payline row.
     */
    protected void my_second_pass_third_column(int index) {
  	  
  	  MoveModifier mm = new MoveModifier(0.1f, 330, 330,330,410){

  		         @Override
  		         protected void onModifierFinished(IEntity pItem) {
  		                 super.onModifierFinished(pItem);
  		                 Log.d("inside"," ON MODIFIER FINISH... SECOND PASS");
  		                
  		                 if(endCount_third != 1) {
  		                	  my_third_pass_third_column(index);
  		                 }
	   		             else
		            	 {
		            		
	   		            	 sprite_third_column[index].setPosition(330, 410);
		            	 }
  		          
  		         }
  		         
  		         

  	};


  	sprite_third_column[index].registerEntityModifier (mm);  
}
   
  /**
   * Third leg of the third column, 410 to 490.
   */
  protected void my_third_pass_third_column(int index) {
   	 
	  MoveModifier mm = new MoveModifier(0.1f, 330, 330, 410, 490){
	
			         @Override
			         protected void onModifierFinished(IEntity pItem) {
			                 super.onModifierFinished(pItem);
			                
			                 
			                 Log.d("inside"," ON MODIFIER FINISH... THIRD PASS");
			                 
			                 if(endCount_third != 1) {
			                     my_fourth_pass_third_column(index);
			                 }
			                 else
			                 {
			                	 sprite_third_column[index].setPosition(330, 490);
			                 }
			               
			         }
	
	};
	
	
	sprite_third_column[index].registerEntityModifier (mm);  	 

  }
   
   
   /**
    * Last leg of the third column. It wraps to the first pass or, on a stop, pins the sprite at
    * 250.
    */
   protected void my_fourth_pass_third_column(int index) 
   {

	  	MoveModifier mm = new MoveModifier(0.1f, 330, 330, 490, 570)
	  	{

		         @Override
		         protected void onModifierFinished(IEntity pItem) {
		                 super.onModifierFinished(pItem);
		              
		                 
		                 Log.d("inside"," ON MODIFIER FINISH... FORTH PASS");
		                
		                 if(endCount_third != 1) 
		                 {
		                     my_first_pass_third_column(index);
		                 }
		            
		                 else
		                 {
		                	 sprite_third_column[index].setPosition(330, 250);
		                 }
		               
		         }
	
	};
	
	
	sprite_third_column[index].registerEntityModifier (mm);
 				  	 
}
   
   
   
  /**
   * The same banding as checkforstop_fc, at x 330. Sprites still at the start point (y 250) stay
   * there, and a sprite already on 330, 410 or 490 keeps its row.
   */
  public void checkforstop_tc() 
  {
	for (int j = 6; j >= 0; j--)
		{
		if (rolling_sprites_tc[j].getY() < 270)
		{
			rolling_sprites_tc[j].setPosition(330, 250);
		} 
		else if ((rolling_sprites_tc[j].getY() >= 270) && (rolling_sprites_tc[j].getY() < 410))
		{
		
			rolling_sprites_tc[j].setPosition(330, 330);
		} 
		else if ((rolling_sprites_tc[j].getY() >= 410) && (rolling_sprites_tc[j].getY() < 490)) {
			rolling_sprites_tc[j].setPosition(330, 410);
		}
		else if ((rolling_sprites_tc[j].getY() >= 490) && (rolling_sprites_tc[j].getY() < 570)) 
		{
		
			rolling_sprites_tc[j].setPosition(330, 490);
		}
		else 
		{
			rolling_sprites_tc[j].setPosition(330, 250);
		}
		
		
	}
 }


  
  // moves duplicate symbols out of the visible rows and shows a filler where a row is empty
  public void checkforstop_conflict()
  {
	     // Walks each column from index 6 down to 0. The first sprite found on a cell keeps it,
	     // and each later one pushes the count above 1 and goes back to y 250. For example, if
	     // jackpot and bar both sit at (50, 330), the jackpot (index 6) is found first and stays,
	     // while the bar moves. A sprite between rows matches no cell.
	     for(int j=6;j>=0;j--)
	        {
	  		if(   ((rolling_sprites_fc[j].getX()==50) && (rolling_sprites_fc[j].getY()==330))    )
	  			{
	  			rc11++;
	  			if(rc11>1)
	  				rolling_sprites_fc[j].setPosition(50, 250);
	  			}
	  		else if(   ((rolling_sprites_fc[j].getX()==50) && (rolling_sprites_fc[j].getY()==410))    )
  			{
  			rc21++;
  			if(rc21>1)
  				rolling_sprites_fc[j].setPosition(50, 250);
  			}
	  		else if(   ((rolling_sprites_fc[j].getX()==50) && (rolling_sprites_fc[j].getY()==490))    )
  			{
  			rc31++;
  			if(rc31>1)
  				rolling_sprites_fc[j].setPosition(50, 250);
  			}
	        }

	        for(int j=6;j>=0;j--)
	        {
	  		if(   ((rolling_sprites_sc[j].getX()==190) && (rolling_sprites_sc[j].getY()==330))    )
	  			{
	  			rc12++;
	  			if(rc12>1)
	  				rolling_sprites_sc[j].setPosition(190, 250);
	  			}
	  		else if(   ((rolling_sprites_sc[j].getX()==190) && (rolling_sprites_sc[j].getY()==410))    )
  			{
  			rc22++;
  			if(rc22>1)
  				rolling_sprites_sc[j].setPosition(190, 250);
  			}
	  		else if(   ((rolling_sprites_sc[j].getX()==190) && (rolling_sprites_sc[j].getY()==490))    )
  			{
  			rc32++;
  			if(rc32>1)
  				rolling_sprites_sc[j].setPosition(190, 250);
  			}
	        }
	        
	        for(int j=6;j>=0;j--)
	        {
	  		if(   ((rolling_sprites_tc[j].getX()==330) && (rolling_sprites_tc[j].getY()==330))    )
	  			{
	  			rc13++;
	  			if(rc13>1)
	  				rolling_sprites_tc[j].setPosition(330, 250);
	  			}
	  		else if(   ((rolling_sprites_tc[j].getX()==330) && (rolling_sprites_tc[j].getY()==410))    )
      		{
      			rc23++;
      			if(rc23>1)
      				rolling_sprites_tc[j].setPosition(330, 250);
      		}
	  		else if(   ((rolling_sprites_tc[j].getX()==330) && (rolling_sprites_tc[j].getY()==490))    )
      		{
      			rc33++;
      			if(rc33>1)
      				rolling_sprites_tc[j].setPosition(330, 250);
      		}
	      
	        }
	        
	        // A count of 0 means no sprite ended on that cell, so its filler is shown. The mapping
	        // is rc11 to filler 0, rc12 to 1 and so on, row by row. The spin handlers hide all
	        // fillers again at the next spin.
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
	 * Nothing to do once loading completes; all setup is in onLoadResources and onLoadScene.
	 */
	@Override
	public void onLoadComplete() 
	{
		
	}
	
	 /**
	  * Sound_spin plays on every spin, and soundwin0 to soundwin6 are played by PlaySoundwin_1 to
	  * PlaySoundwin_7.
	  */
	 private Sound Sound_bigwin;
     private Sound Sound_smallwin;
     private Sound Sound_jackpot;

     private Sound Sound_spin;
     
     
  // sound-------------------------------------------------------------//
  	private Sound soundwin0;
  	private Sound soundwin1;
  	private Sound soundwin2;
  	private Sound soundwin3;
  	private Sound soundwin4;
  	private Sound soundwin5;
  	private Sound soundwin6;
  	

  	
  	//sound--------------------------------------------------------------//
      public void PlaySoundBigwin() {
               // PlaySoundBigwin, PlaySoundSmallwin and PlaySoundJackpot each pair their sound
               // with the star group 7 blink from animation_7.
               Sound_bigwin.play();
              animation_7();
      }

      public void PlaySoundSmallwin() {
               Sound_smallwin.play();
              animation_7();
      }

      public void PlaySoundJackpot() {
               Sound_jackpot.play();
               animation_7();
      }

      
      /**
       * Each PlaySoundwin_N plays soundwin(N - 1) and the blink for star group N, with animation()
       * serving N = 1. N is the winning symbol's score, so a cherry win gives group 1 and three
       * jackpots give group 7.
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
  	
  	/**
  	 * Plays the sound and blink for three jackpots, the highest line in every bet table.
  	 */
  	public void PlaySoundwin_7()
  	{
  		soundwin6.play();
  		animation_7();
  	}
	
  	/**
  	 * Shown from onPostExecute when credits plus the last win reach 0 or less. The counts change
  	 * only when OK is pressed.
  	 */
  	public void gameover()
  	{
  		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
  	        alertDialog.setTitle("Game Over");
  	        alertDialog.setMessage("Circus 777 Slots");
  	        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
  	            public void onClick(DialogInterface dialog, int which) {
  	            	// OK starts again with 300 credits, bet 1 and no wins, unlike menu_new's 350.
  	            	// spincount and the reels are left as they are.
  	            	creditcount=300;
  	    			winningcount=0;
  	    			total_winning_count=0;
  	    			creditText.setText(	""+creditcount);
  	    			winningText.setText(""+total_winning_count);
  	    			betcount = 1;
  	    			betText.setText(betcount+"");
  	            }
  	        });
  	        alertDialog.show();
  	        
  	}
  	
  	//-------------database-----------------------//
  	
    public void call_database()
    {
    	 // Creates the database through DatabaseHelper, then opens and closes it once. A failure
    	 // in createDataBase is rethrown as an unchecked Error, so onLoadScene never goes on to
    	 // use the database.
    	 myDBHelper = new DatabaseHelper(getApplicationContext());
         try {

 			myDBHelper.createDataBase();
 				} catch (Exception ioe) {

 			throw new Error("Unable to create database");
 				}
  		
         try {
 			myDBHelper.openDataBase();
 				}catch(SQLException sqle){
 			sqle.printStackTrace();
 				}
         
         myDBHelper . close();
         
    }
    
    
    /**
     * Writes the current bet, credits, last win and total through updateScore. It is called on
     * back or home, from onUserLeaveHint, and from the end menu item. A SQLException is printed
     * and the helper is still closed.
     */
    public void savescore()
    {
    	
    	try
   		{
    		myDBHelper . openDataBase();
    		myDBHelper. updateScore(betcount, creditcount, winningcount, total_winning_count);
    		
   		}catch(SQLException sqle){
   			sqle.printStackTrace();
   		}
    	
    	myDBHelper . close();	
    }
    
    /**
     * Reads the saved row back into the four counters and the three texts. With several rows each
     * overwrites the last, so the final row wins; with none, the starting values stay. An
     * exception, including a bad number, is printed and keeps whatever was set before it.
     */
    void loadSavedScore() 
	 {
		try {
			// Makes a new helper instead of reusing the one from call_database. Later calls to
			// savescore and insert_highscore use this one.
			myDBHelper = new DatabaseHelper(getApplicationContext());
			myDBHelper.openDataBase();

			Cursor c = myDBHelper.getSavedScore();
			if (c.moveToFirst()) {
				do {

					// Columns are read as strings and parsed: 0 is the bet, 1 credits, 2 the last
					// win and 3 the total. That is the order savescore passes them to updateScore.
					betcount=Integer.parseInt(c.getString(0));
					creditcount=Integer.parseInt(c.getString(1));
					winningcount=Integer.parseInt(c.getString(2));
					total_winning_count=Integer.parseInt(c.getString(3));
					betText.setText(""+betcount);
					creditText.setText(""+creditcount);
					winningText.setText(""+total_winning_count);
					
				} while (c.moveToNext());
			}
			if (c != null && !c.isClosed()) {
				c.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the helper on every path, including after an exception.
			myDBHelper.close();
		}
      }
    
    
    /**
     * Reads the shown running total back from winningText; trim drops the leading space added
     * in onPostExecute. A row is written after every scored spin, but only while the total is
     * above 0.
     */
    private void insert_highscore() 
    {
   	 
   	// For example, winningText " 45" trims to "45", so ws is 45 and a row is written; " 0" writes
   	// nothing.
   	try {
   		int ws = Integer.parseInt(winningText.getText().trim());
   		
   		if(ws>0)
   		{
   		myDBHelper.openDataBase();
   		
   		// The helper is opened and closed around each step: once to read the largest id from
   		// select_maxid_score and once more for insert_score, which receives that id and ws.
   		Cursor c1 = myDBHelper.select_maxid_score();
			c1.moveToFirst();
			
			int maxID = c1.getInt(0);
			Log.d("max  id from db===>", "  "+maxID+"");
			c1.close();
			myDBHelper.close();
			
   	
   		myDBHelper.openDataBase();
							
		Log.d("ws============>", ""+ws);
		
		myDBHelper.insert_score(maxID, ws);
								
		myDBHelper.close();
   		}
		} catch (SQLException e) {

			e.printStackTrace();
		}
   	
    }
 
    /**
     * Records this launch. It reads the largest id and the stored play count in two separate open
     * and close rounds. It then inserts a row with the id one higher, a score of 0, the current
     * time, the new play count and 1.
     */
    private void insert_into_database() 
    {

   		try {
   			
   			myDBHelper.openDataBase();
   						
   			Cursor c1 = myDBHelper.select_maxid();
   			c1.moveToFirst();
   			
   			int maxID = c1.getInt(0);
   			Log.d("max id from db===>", "  "+maxID+"");
   			
   			c1.close();
   			myDBHelper.close();
           
   			myDBHelper.openDataBase();
   			
           Cursor c2 = myDBHelper.select_no_of_play();
           c2.moveToFirst();
          
           no_of_play=c2.getInt(0);
           
           Log.d("select play===>", "  "+no_of_play+"");
           
           c2.close();
           myDBHelper.close();
           
          
           // The count rises by one per launch and stops at 4. A stored 2 becomes 3 and triggers
           // rateapp in onLoadScene, while a stored 4 or more stays 4.
           if(no_of_play<4)
           {
        	   no_of_play++;
           }
           else
           {
        	   no_of_play=4;
           }
           
           maxID++;
			int ws = 0;
			// Milliseconds since the epoch, from java.util.Date.
			long lDateTime = new Date().getTime();
			System.out.println("Date() - Time in milliseconds: " + lDateTime);
			
			Log.d("maxID==>", ""+maxID);
			Log.d("ws ==>", ws+" ");
			Log.d("no of play==>", ""+no_of_play);
			
			Log.d("dt==>", ""+lDateTime);
			
			myDBHelper.openDataBase();

			myDBHelper.insert_data(maxID,ws ,lDateTime ,no_of_play ,1);

			myDBHelper.close();
   			
   		} catch (SQLException e) {
   			e.printStackTrace();
   		}
   	
    }
    
    /**
     * On back or home, shows the interstitial if it has loaded, saves the score and finishes. The
     * key is then still passed to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    
    	
    	
       if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME))
        {
    	   
    	   showInterstitial();
    	   savescore();
        	
        	finish();
        }
        return super.onKeyDown(keyCode, event);

    }
    
    
    /**
     * Called when the user leaves the activity by their own action. Saving here lets a later
     * launch restore the score through loadSavedScore.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
		savescore();
        
        
}
 
    /**
     * Asks for a rating. Yes opens a market: search URI for the package name, and No only closes
     * the dialog.
     */
    public void rateapp()
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle("Rate This App");
	        builder.setMessage("Circus 777 Slots ");
	        builder.setIcon(R.drawable.circus_slot);
	        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(DialogInterface dialog, int which) {
	                	
	                	Intent goToMarket = new Intent(Intent.ACTION_VIEW)
						.setData(Uri.parse("market://search?q=ah.slots.circus"));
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
    
    
    /**
     * Starts notificationservice only while its static servicevalue is 0.
     */
    public void startservice()
    {
    	if(notificationservice.servicevalue==0)
		{
		Intent intservice = new Intent(getApplicationContext(), notificationservice.class);
		startService(intservice);
		}
    }
 
    
    //------star animations-------------------//
    
    public void animation()
    {
		// Each animation method starts a new blink task with execute(), which queues it on
		// AsyncTask's default executor. Back-to-back wins therefore blink one after another, while
		// thread_first runs on the thread pool.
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
    
    /**
     * Blinks star group 1 behind the curtain. It swaps the two frames every 300 ms for k from 0 to
     * 15, which is 16 steps or about 4.8 s. Even steps show frame 1 and odd steps frame 2;
     * onPostExecute then hides the curtain and both frames.
     */
    class animationthread extends  AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			
			sprite_background_curtain.setVisible(false);
			
			sprites_star_1[0].setVisible(false);
			sprites_star_1[1].setVisible(false);
	
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			int k = 0;
			
			// The curtain is shown from the background thread, before the first frame swap.
			sprite_background_curtain.setVisible(true);
			
			while (k <= 15) {
				try {
					 
					 if(k%2==0)
					 {
					 sprites_star_1[0].setVisible(true);
					 sprites_star_1[1].setVisible(false);
					 }
					 else
					 {
					 sprites_star_1[0].setVisible(false);
					 sprites_star_1[1].setVisible(true);
					 }
					 
					
					k++;
					Log.d("k===?", " " + k);
					Thread.sleep(300);
					
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}
	
	}
    
   
    /**
     * Star group 2 blink: 21 steps of 300 ms, about 6.3 s, followed by the same hiding in
     * onPostExecute.
     */
    class animationthread_2 extends  AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			sprite_background_curtain.setVisible(false);
			
			sprites_star_2[0].setVisible(false);
			sprites_star_2[1].setVisible(false);
			
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			int k = 0;
			
			sprite_background_curtain.setVisible(true);
			
			while (k <= 20) {
				try {
					 

					 if(k%2==0)
					 {
					 sprites_star_2[0].setVisible(true);
					 sprites_star_2[1].setVisible(false);
					 }
					 else
					 {
					 sprites_star_2[0].setVisible(false);
					 sprites_star_2[1].setVisible(true);
					 }
					 
					
					k++;
					Log.d("k===?", " " + k);
					Thread.sleep(300);
					
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}
	
	}
    
    /**
     * Star group 3 blink: 31 steps of 100 ms, about 3.1 s, the fastest swap of the seven tasks.
     */
    class animationthread_3 extends  AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			sprite_background_curtain.setVisible(false);
			
			sprites_star_3[0].setVisible(false);
			sprites_star_3[1].setVisible(false);
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			int k = 0;
			
			sprite_background_curtain.setVisible(true);
			
			while (k <= 30) {
				try {
					 
					 if(k%2==0)
					 {
					 sprites_star_3[0].setVisible(true);
					 sprites_star_3[1].setVisible(false);
					 }
					 else
					 {
					 sprites_star_3[0].setVisible(false);
					 sprites_star_3[1].setVisible(true);
					 }
					 
					
					k++;
					Log.d("k===?", " " + k);
					Thread.sleep(100);
					
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}
	
	}
    
   
    /**
     * Star group 4 blink: 21 steps of 300 ms, about 6.3 s.
     */
    class animationthread_4 extends  AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			
			sprite_background_curtain.setVisible(false);
			
			sprites_star_4[0].setVisible(false);
			sprites_star_4[1].setVisible(false);
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			int k = 0;
			
			sprite_background_curtain.setVisible(true);
			
			while (k <= 20) {
				try {
					 
					 if(k%2==0)
					 {
					 sprites_star_4[0].setVisible(true);
					 sprites_star_4[1].setVisible(false);
					 }
					 else
					 {
					 sprites_star_4[0].setVisible(false);
					 sprites_star_4[1].setVisible(true);
					 }
					 
					
					k++;
					Log.d("k===?", " " + k);
					Thread.sleep(300);
					
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}
	
	}
    
   
    
    /**
     * Star group 5 blink: 26 steps of 200 ms, about 5.2 s.
     */
    class animationthread_5 extends  AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
	
			sprite_background_curtain.setVisible(false);
			
			sprites_star_5[0].setVisible(false);
			sprites_star_5[1].setVisible(false);	
			
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			int k = 0;
			
			sprite_background_curtain.setVisible(true);
			
			while (k <= 25) {
				try {
					 
					 if(k%2==0)
					 {
					 sprites_star_5[0].setVisible(true);
					 sprites_star_5[1].setVisible(false);
					 }
					 else
					 {
					 sprites_star_5[0].setVisible(false);
					 sprites_star_5[1].setVisible(true);
					 }
					 
					
					k++;
					Log.d("k===?", " " + k);
					Thread.sleep(200);
					
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}
	
	}
    
    /**
     * Star group 6 blink: 21 steps of 200 ms, about 4.2 s.
     */
    class animationthread_6 extends  AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
	
			
			sprite_background_curtain.setVisible(false);
			
			sprites_star_6[0].setVisible(false);
			sprites_star_6[1].setVisible(false);	
			
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			int k = 0;
			
			sprite_background_curtain.setVisible(true);
			
			while (k <= 20) {
				try {
 					 if(k%2==0)
					 {
					 sprites_star_6[0].setVisible(true);
					 sprites_star_6[1].setVisible(false);
					 }
					 else
					 {
					 sprites_star_6[0].setVisible(false);
					 sprites_star_6[1].setVisible(true);
					 }
					 
					
					k++;
					Log.d("k===?", " " + k);
					Thread.sleep(200);
					
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}
	
	}
    
    
    /**
     * Star group 7 blink: 19 steps of 300 ms, about 5.7 s. It is used by PlaySoundwin_7 and the
     * big win, small win and jackpot sounds.
     */
    class animationthread_7 extends  AsyncTask<Void, Void, Void> {
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			
			sprite_background_curtain.setVisible(false);
		
			sprites_star_7[0].setVisible(false);
			sprites_star_7[1].setVisible(false);
			
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			int k = 0;
			
			sprite_background_curtain.setVisible(true);
			
			while (k <= 18) {
				try {
					 
					 if(k%2==0)
					 {
					 sprites_star_7[0].setVisible(true);
					 sprites_star_7[1].setVisible(false);
					 }
					 else
					 {
					 sprites_star_7[0].setVisible(false);
					 sprites_star_7[1].setVisible(true);
					 }
					 
					
					k++;
					Log.d("k===?", " " + k);
					Thread.sleep(300);
					
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}
	
	}
    
	/**
	 * Inflates R.menu.main, whose menu_new and menu_end items onOptionsItemSelected handles.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {

		// Starts a new game with 350 credits and spincount 1 without saving.
		case R.id.menu_new:

			// Puts every symbol back at its column's start point and shows it, as a spin does,
			// then resets the counters and the three texts.
			for (int k = 0; k < 7; k++) 
			{
				rolling_sprites_fc[k].setPosition(50, 250);
				rolling_sprites_fc[k].setVisible(true);
				
			}
			
			for (int k= 0; k < 7; k++) 
			{
				rolling_sprites_sc[k].setPosition(190, 250);
				rolling_sprites_sc[k].setVisible(true);
			}
			
			for (int k = 0; k < 7; k++) 
			{
				rolling_sprites_tc[k].setPosition(330, 250);
				rolling_sprites_tc[k].setVisible(true);
			}
			
			// spincount 1 makes the next spin take the final else branch again.
			spincount=1;
			
			creditcount=350;
			winningcount=0;
			total_winning_count=0;
			betcount=1;
			winningText.setText(" "+	total_winning_count);
			creditText.setText(" "+	creditcount);
			betText.setText(betcount+"");
			
		
			first_column_score=0;
			second_column_score=0;
			third_column_score=0;
			
			break;

		
		// Resets the counters to a fresh game and saves them before finishing, so the next launch
		// loads 350 credits, bet 1 and no wins.
		case R.id.menu_end:

			creditcount=350;
			winningcount=0;
			total_winning_count=0;
			betcount=1;
			
			savescore();
			finish();
			break;

		default:
			return super.onOptionsItemSelected(item);
		
		}
		return true;
	}
	
	//----------------advertisement--------------
    
    
// Load an ad into the interstitial ad.
    public void loadInterstitial() {
      // addTestDevice marks the emulator and one more device id as test devices, which receive
      // test ads.
      AdRequest adRequest = new AdRequest.Builder()
          .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
          .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
          .build();

      interstitialAd.loadAd(adRequest);
    }


    // Invoke showInterstitial() when you are ready to display an interstitial.
    public void showInterstitial() {
      // isLoaded is false while the load is still pending or after it failed. In that case only a
      // log entry is written, and the user leaves without an ad.
      if (interstitialAd.isLoaded()) {
        interstitialAd.show();
      } else {
        Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
      }
    }

    /**
     * Maps the four AdRequest error codes to short text; any other code returns an empty string.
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
//---------------end ad/------------------------	
}

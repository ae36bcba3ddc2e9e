package ah.slots.circus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/** The host's part, shared by Play and the tests: touches, the running main looper, the scene. */
final class Host {
    /** Camera points inside each button's hit box. */
    static final float[] HIGHSCORE = {69, 611}, BETONE = {179, 611}, BETMAX = {294, 611}, SPIN = {394, 611};
    static final float[] COLUMNS = {50, 190, 330}, ROWS = {330, 410, 490};

    private Host() {
    }

    /** A finger down and up at a camera point, dispatched through the activity. */
    static void tap(Activity activity, float[] point) {
        View view = find(activity.getWindow().getDecorView(), RenderSurfaceView.class);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + point[0] * view.getWidth() / 480f;
        float y = at[1] + point[1] * view.getHeight() / 720f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
        }
        idle(1);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the app run for ms of real time, the main looper's clock kept with it. */
    static void idle(long ms) {
        long end = System.nanoTime() + ms * 1_000_000;
        long last = System.nanoTime();
        do {
            try {
                Thread.sleep(Math.max(0, Math.min(20, (end - System.nanoTime()) / 1_000_000)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
        } while (System.nanoTime() < end);
    }

    /** Idles until the condition holds; false when timeoutMs passes first. */
    static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle(20);
        }
        return true;
    }

    static List<IEntity> children(Activity game) {
        Scene scene = ((BaseGameActivity) game).getEngine().getScene();
        List<IEntity> children = new ArrayList<IEntity>();
        for (int i = 0; i < scene.getChildCount(); i++) {
            children.add(scene.getChild(i));
        }
        return children;
    }

    /** Bet, credit and winnings, as the texts show them. */
    static String[] texts(Activity game) {
        List<String> texts = new ArrayList<String>();
        for (IEntity child : children(game)) {
            if (child instanceof ChangeableText) {
                texts.add(((ChangeableText) child).getText().trim());
            }
        }
        return texts.toArray(new String[0]);
    }

    static String name(Sprite sprite) {
        String path = sprite.getTextureRegion().getAssetPath();
        return path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
    }

    /** The last attached visible sprite of that image, or null. */
    static Sprite sprite(Activity game, String image) {
        Sprite found = null;
        for (IEntity child : children(game)) {
            if (child instanceof Sprite && child.isVisible() && name((Sprite) child).equals(image)) {
                found = (Sprite) child;
            }
        }
        return found;
    }

    /** The symbol showing on a grid cell (the topmost visible reel sprite or placeholder), or "-". */
    static String symbol(Activity game, float x, float y) {
        String symbol = "-";
        for (IEntity child : children(game)) {
            if (child instanceof Sprite && child.isVisible() && child.getX() == x && child.getY() == y
                    && name((Sprite) child).startsWith("scroll_")) {
                symbol = name((Sprite) child).substring("scroll_".length());
            }
        }
        return symbol;
    }

    static boolean spinShowing(Activity game) {
        return sprite(game, "btn_spin") != null;
    }

    /** A field of the game, read as the tests need it for MainActivity and MainActivity_Bonus alike. */
    static Object get(Object game, String field) {
        try {
            Field f = game.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(game);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object game, String field, Object value) {
        try {
            Field f = game.getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.set(game, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

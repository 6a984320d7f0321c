/*
 * Keeps a draggable floating logo and its menu as two overlay windows through the WindowManager,
 * reached through one shared instance. initialize must run first: it builds the handler, views,
 * layout params and the logo geometry read from bitmap sizes, and addViews then attaches both
 * windows hidden. Dragging rewrites logoParams directly, and on release animateToEdge snaps the
 * logo to the left or right edge with a ValueAnimator. A click expands a docked logo and places
 * the menu beside it. A hideTask posted 3000 ms after each interaction moves an idle logo one step
 * toward a dimmed half image at the edge, and saves the position to SharedPreferences. logoState
 * and contentState are shared by the listeners, the timer and the message callback, and
 * applyLogoState is where logoState is assigned.
 */
package com.torrora.android.sdk.view.floatdock;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.torrora.android.sdk.R;
import com.torrora.android.sdk.service.QuickGameSdkService;
import com.torrora.android.sdk.utils.log.QGLog;
import com.torrora.android.sdk.view.floatv.QGCustomerFloatView;

import core.sdk.game.billing.util.ResourceUtil;

import java.util.List;

// Manages the floating logo window and the menu window attached to it.
public class FloatLogoManager implements Handler.Callback {

    // Action state reported by the menu view.
    public int contentState;

    // Logo states: 0/1 left half, 2 left full, 3 right full, 4/5 right half, 6 touching.
    public int logoState;

    /**
     * Logo window content. Its image switches between the full drawable, the two half drawables
     * and a transparent drawable as the logo docks, expands or opens the menu.
     */
    public ImageView logoView;
    /**
     * Menu window content, placed next to the logo by updateFloatViewPosition. Its
     * getCurrActionState value is copied into contentState before most decisions.
     */
    public QGCustomerFloatView floatView;

    // Menu window parameters.
    public WindowManager.LayoutParams contentParams;

    // Logo window parameters.
    public WindowManager.LayoutParams logoParams;

    // Screen metrics
    public DisplayMetrics displayMetrics;

    public WindowManager windowManager;
    /**
     * The application context stored by initialize, used for resources, preferences and starting
     * the service.
     */
    public Context context;

    // Touch handling for the logo (drag)
    public LogoTouchListener touchListener;

    // Click handler for the logo
    public LogoClickListener clickListener;

    public MenuListener menuListener;

    // Full logo bitmap size
    public int logoHeight;
    public int logoWidth;

    // Timing/dock geometry
    public int logoSize; // full logo height/width
    /**
     * Time of the last accepted logo click. Clicks within 100 ms of it are dropped.
     */
    public long lastClickTime;
    /**
     * Size of the half logo bitmap. It is used as the logo window size while docked at an edge.
     */
    public int dockedWidth;
    public int dockedHeight;

    // Offsets for collapsing/expanding
    public int dockedInsetY;
    /**
     * Half the difference between the full and docked widths, e.g. logoSize 120 and dockedWidth 60
     * give 30. Adding it to x keeps the shrunken image centred on where the full logo was.
     */
    public int dockedInsetX;

    // Handler & runnable used to auto hide/collapse the logo after a timeout
    public Handler handler;
    /**
     * Posted 3000 ms ahead on handler. Every touch, menu message and show call first removes the
     * pending copy, so it only fires after 3 s without interaction.
     */
    public StateChangeTask hideTask;

    public boolean isLandscape;
    /**
     * Vertical shift from the logo's top to the menu's top, derived in initialize.
     */
    public int menuOffsetY;

    /**
     * Holder idiom: the JVM initialises this nested class only once, on the first getInstance
     * call, so that call creates the shared instance.
     */
    private static class InstanceHolder {
        public static FloatLogoManager instance = new FloatLogoManager();
    }

    public FloatLogoManager() {
    }

    public static FloatLogoManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Both message codes restart the 3 s hide countdown, and code 11 also hides the menu window
     * first. Returning false means the Handler still passes the message on to its own
     * handleMessage.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 11:
                floatView.setVisibility(View.GONE);
                handler.removeCallbacks(hideTask);
                handler.postDelayed(hideTask, 3000L);
                return false;
            case 12:
                handler.removeCallbacks(hideTask);
                handler.postDelayed(hideTask, 3000L);
                return false;
            default:
                return false;
        }
    }

    /**
     * Positions and shows the menu beside an expanded logo. Action states 23 and 24 hide it
     * instead, and any other state does nothing.
     */
    public void updateFloatViewPosition() {
        switch (contentState) {
            case 24:
            case 23:
                floatView.hideMenu();
                return;
            case 21:
            case 22:
                // Stays -1 unless the logo is fully expanded (state 2 or 3), so a docked or
                // touched logo never opens the menu.
                int newX = -1;
                if (logoState == 2) { // logo left
                    // The menu overlaps the logo by 60%, e.g. logo x 0 and logoSize 100 put the
                    // menu at x 40.
                    newX = (int) (logoParams.x + logoSize * 0.4);
                }
                if (logoState == 3) { // logo right
                    // Mirror image on the right, e.g. width 1080, logoSize 100 and a 400 px menu
                    // give 1080 - 40 - 400 = 640.
                    newX = (int) (displayMetrics.widthPixels - logoSize * 0.4 - floatView.getViewTotalWidth());
                }
                // With menuOffsetY = (logoSize - boardHeight) / 2, the menu is centred vertically
                // on the logo.
                int newY = logoParams.y + menuOffsetY;
                if (newX >= 0) {
                    contentParams.x = newX;
                    contentParams.y = newY;
                    floatView.setVisibility(View.VISIBLE);
                    // The window is moved before the slide-in animation, so the animation starts
                    // from the new position.
                    windowManager.updateViewLayout(floatView, contentParams);
                    if (logoState == 2) { // logo left
                        floatView.showFromLeft();
                    }
                    if (logoState == 3) { // logo right
                        floatView.showFromRight();
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Detaches both windows, hiding each first. The parent checks make repeated calls do nothing,
     * and any WindowManager exception is caught.
     */
    public void removeViews() {
        try {
            if (floatView.getParent() != null) {
                floatView.setVisibility(View.GONE);
                windowManager.removeView(floatView);
            }
            if (logoView.getParent() != null) {
                logoView.setVisibility(View.GONE);
                windowManager.removeView(logoView);
            }
        } catch (Exception ex) {
            if (QGLog.isDebug) {
                ex.getMessage();
            }
        }
    }

    /**
     * Fills logoParams from scratch and restores the saved position. It is called at start-up and
     * again whenever a hidden logo is shown.
     */
    public final void initLogoParams() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26 and above require TYPE_APPLICATION_OVERLAY for app overlay windows. Older
                // releases use TYPE_SYSTEM_ALERT.
                logoParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                logoParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            logoParams.format = PixelFormat.RGBA_8888;
            // Not focusable, so keys and the IME stay with the app window underneath.
            logoParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            // With top-left gravity, x and y are pixel offsets from the screen's top-left corner,
            // which all edge math in this class relies on.
            logoParams.gravity = Gravity.TOP | Gravity.LEFT;
            Point point = loadFloatPosition();
            logoParams.x = point.x;
            logoParams.y = point.y;
            // The logo window is square, sized by the full bitmap's height.
            logoParams.width = logoSize;
            logoParams.height = logoSize;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // Only layout when it's already attached.
        if (logoView.getParent() != null) {
            // updateViewLayout only accepts a view already added to the WindowManager, so the
            // first call from initialize skips this.
            updateLogoLayout();
        }
    }

    /**
     * Attaches the menu window and then the logo window, both GONE, so nothing shows until
     * setFloatVisible(true). Views already attached are skipped.
     */
    public void addViews() {
        try {
            if (floatView.getParent() == null) {
                floatView.setVisibility(View.GONE);
                windowManager.addView(floatView, contentParams);
            }
            if (logoView.getParent() == null) {
                logoView.setVisibility(View.GONE);
                windowManager.addView(logoView, logoParams);
            }
        } catch (Exception ex) {
            if (QGLog.isDebug) {
                ex.getMessage();
            }
        }
    }

    /**
     * Restores the full logo image and the listeners. CENTER scaling keeps the bitmap unscaled
     * when the window shrinks or grows. floatView is still null during initialize because the logo
     * is built first.
     */
    public final void initLogoView() {
        logoView.setImageResource(R.drawable.sdk_ic_quickgame);
        logoView.setScaleType(ImageView.ScaleType.CENTER);
        logoView.setClickable(true);
        logoView.setOnTouchListener(touchListener);
        logoView.setOnClickListener(clickListener);
        if (floatView != null) {
            floatView.resetState();
        }
    }

    // ----------------------------
    // Position persistence
    // ----------------------------
    public final Point loadFloatPosition() {
        // Reads the position written by savePosition from the same preference file. It defaults to
        // (0, 80), the same default the menu params use.
        SharedPreferences sp = context.getSharedPreferences("floatview", Context.MODE_PRIVATE);
        int x = sp.getInt("floatview.x", 0);
        int y = sp.getInt("floatview.y", 80);
        if (QGLog.isDebug) {
            String msg = "getFloatViewPos x=" + x + " y=" + y;
        }
        return new Point(x, y);
    }

    // ----------------------------
    // Initialization
    // ----------------------------
    public void initialize(Context context, boolean isLandscape) {
        // Only the application context is kept, so the shared instance does not hold on to the
        // caller's context.
        this.context = context.getApplicationContext();
        this.isLandscape = isLandscape;

        // Bound to the main looper with this class as callback, so hideTask and messages 11 and 12
        // run on the UI thread, where the views may be changed.
        handler = new Handler(this.context.getMainLooper(), this);
        hideTask = new StateChangeTask();

        displayMetrics = new DisplayMetrics();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // Screen size is captured once here. Every later edge and centre calculation reads
        // widthPixels and heightPixels from this object.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        touchListener = new LogoTouchListener();
        clickListener = new LogoClickListener();
        menuListener = new MenuListener();

        // Bitmaps are decoded only to read their sizes, which set the window geometry below.
        Bitmap bm = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdk_ic_quickgame);
        logoHeight = bm.getHeight();
        logoWidth = bm.getWidth();
        logoSize = logoHeight;
        int bgHeight = BitmapFactory.decodeResource(this.context.getResources(), ResourceUtil.Drawables.floatMainBoard).getHeight();
        // Example: a 120 px logo and an 80 px board give (120 - 80) / 2 = 20, placing the menu 20
        // px below the logo's top.
        menuOffsetY = (logoSize - bgHeight) / 2;

        Bitmap half = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sdk_ic_half_logo);
        dockedHeight = half.getHeight();
        dockedWidth = half.getWidth();
        // Example: logoSize 120 and dockedHeight 60 give 30. Subtracting this on expand and adding
        // it on collapse keeps the logo's vertical centre fixed.
        dockedInsetY = (logoSize - dockedHeight) / 2;
        dockedInsetX = (logoSize - dockedWidth) / 2;

        // Create logo view
        logoView = new ImageView(this.context);
        // Builds the logo view before logoParams and floatView exist. initLogoView tolerates the
        // missing menu through its null check.
        initLogoView();

        // Logo params
        logoParams = new WindowManager.LayoutParams();
        // Runs before the logo is attached, so it only fills params and does no layout update.
        initLogoParams();

        try {
            // Menu
            floatView = new QGCustomerFloatView(this.context, displayMetrics, isLandscape);
            // The menu uses the same overlay type and flags as the logo. Its x and y are
            // overwritten by updateFloatViewPosition before it is shown.
            contentParams = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                contentParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                contentParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            contentParams.format = PixelFormat.RGBA_8888;

            contentParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            contentParams.gravity = Gravity.TOP | Gravity.LEFT;
            contentParams.x = 0;
            contentParams.y = 80;
            // Wrap content lets the menu window take the size its own content measures to.
            contentParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            contentParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        floatView.setMenuListener(menuListener);
        // Seeds contentState so the first touch or timer run has a value before any click
        // refreshes it.
        contentState = floatView.getCurrActionState();
    }

    // ----------------------------
    // Position save
    // ----------------------------
    public final void savePosition(int x, int y) {
        // Persists the logo's top-left corner under the keys loadFloatPosition reads. apply()
        // commits in memory at once and writes to disk in the background.
        if (QGLog.isDebug) {
            String msg = "saveFloatViewPos x=" + x + " y=" + y;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("floatview", Context.MODE_PRIVATE).edit();
        edit.putInt("floatview.x", x);
        edit.putInt("floatview.y", y);
        edit.apply();
    }

    /**
     * Hiding only sets both views to GONE and leaves them attached. Showing always hides the menu,
     * and only rebuilds a logo that is attached but not visible.
     */
    public void setFloatVisible(boolean visible) {
        if (!visible) {
            logoView.setVisibility(View.GONE);
            floatView.setVisibility(View.GONE);
            return;
        }
        if (floatView.getParent() != null) {
            floatView.setVisibility(View.GONE);
        }
        if (logoView.getParent() != null) {
            // A logo that is already visible keeps its position and state. Only a hidden one is
            // reset and reloaded from the saved position.
            if (logoView.getVisibility() != View.VISIBLE) {
                initLogoView();
                // While the view is still GONE, updateLogoLayout returns early, so the saved
                // position is applied by the applyLogoState call below.
                initLogoParams();
                logoView.setVisibility(View.VISIBLE);
                // The logo comes back fully expanded on the side it was last on. State 6
                // (touching) matches no case, so no state is applied.
                switch (logoState) {
                    case 0: // left collapsed
                    case 1: // left half
                    case 2: // left expanded
                        applyLogoState(2);
                        break;
                    case 3: // right expanded
                    case 4: // right half
                    case 5: // right collapsed
                        applyLogoState(3);
                        break;
                    default:
                        break;
                }
            }
            // Starts the idle countdown whenever the logo is attached, whether it was just shown
            // or already visible.
            handler.removeCallbacks(hideTask);
            handler.postDelayed(hideTask, 3000L);
        }
    }

    public final void updateLogoLayout() {
        // Skips GONE views, so params can be changed freely while the logo is hidden and applied
        // once it is shown.
        if (logoView == null || logoView.getVisibility() == View.GONE) return;
        windowManager.updateViewLayout(logoView, logoParams);
    }

    // ----------------------------
    // Click handling
    // ----------------------------
    class LogoClickListener implements View.OnClickListener {
        /**
         * Click flow: debounce, refresh the menu state, then expand a docked logo and open the
         * menu, or toggle the menu position for an expanded one.
         */
        @Override
        public void onClick(View view) {
            long now = System.currentTimeMillis();
            // Drops a second click arriving within 100 ms of the last accepted one.
            if (now - lastClickTime < 100L) return;

            contentState = floatView.getCurrActionState();
            switch (contentState) {
                case 10: // ignored
                case 11: // ignored
                case 12: // ignored
                case 13: // ignored
                    return;
            }
            // The timestamp is set only after states 10 to 13 are filtered out, so ignored clicks
            // do not extend the debounce window.
            lastClickTime = System.currentTimeMillis();
            if (QGLog.isDebug) {
                String msg = "onClick logoState = " + logoState + ", contentState = " + contentState;
            }
            switch (logoState) {
                case 0: // left collapsed -> expand
                case 1: // left half -> expand
                    if (logoView != null && logoView.getVisibility() != View.GONE) {
                        // The image is cleared before expanding, so the small docked picture is
                        // not shown stretched in the larger window.
                        logoView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    applyLogoState(2);
                    // The 10 ms post makes the runnable run after this click handler returns and
                    // after the expanded layout has been requested.
                    handler.postDelayed(new ShowMenuFromLeftRunnable(this), 10L);
                    break;
                case 2: // left expanded
                case 3: // right expanded
                    updateFloatViewPosition();
                    break;
                case 4: // right half
                case 5: // right collapsed -> expand
                    if (logoView != null && logoView.getVisibility() != View.GONE) {
                        logoView.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    applyLogoState(3);
                    handler.postDelayed(new ShowMenuFromRightRunnable(this), 10L);
                    break;
            }
        }
    }

    // Parabolic path evaluator used for horizontal flings
    private class ParabolaEvaluator implements TypeEvaluator {
        /**
         * Speed and acceleration are read from the start point on the first evaluate call and kept
         * for the rest of the animation.
         */
        public float startSpeed;
        public float acceleration;
        public boolean parabolic = false;
        public boolean initialized = false;

        /**
         * With parabolic false, y stays at the start value and only x moves.
         */
        public ParabolaEvaluator(boolean parabolic) {
            this.parabolic = parabolic;
        }

        @Override
        public Object evaluate(float fraction, Object startObj, Object endObj) {
            FloatPoint start = (FloatPoint) startObj;
            FloatPoint end = (FloatPoint) endObj;

            // The latch means one evaluator instance serves one animation only, because later
            // start points would be ignored.
            if (!initialized) {
                initialized = true;
                startSpeed = start.getVelocityY();
                acceleration = start.getAccelerationY();
            }
            int x = (int) (start.x + fraction * (end.x - start.x));

            int y;
            if (parabolic) {
                // Example: y0 400, v 100, a -200. At f = 0.5 this gives 400 + 50 - 25 = 425, and
                // at f = 1 it returns to 400.
                y = (int) (start.y + (float) (acceleration * 0.5 * fraction * fraction + startSpeed * fraction));
            } else {
                y = (int) start.y;
            }
            return new FloatPoint(x, y);
        }
    }

    // Bounce evaluator: operates in pixels, integrates velocity and gravity per-frame
    public class BounceEvaluator implements TypeEvaluator {
        /**
         * Simulates vertical motion under gravity between minBound and maxBound, bouncing with
         * energy loss, while x moves linearly.
         */
        public float velocityY;
        public float gravity;
        public float currentX;
        public float currentY;
        public float yDelta;
        public float lastFraction;
        public float lastVelocityY;
        public int durationMs = 1; // overridden by the constructor
        /**
         * Share of speed kept after hitting the top. The constructor accepts any non-negative
         * value.
         */
        public float bounceFactorTop = 0.9f;
        public float bounceFactorBottom = 0.7f;
        public boolean started = false;
        public boolean moving = true;
        public int minBound; // in px
        public int maxBound; // in px

        /**
         * A bottom factor outside 0..1 or a negative top factor is ignored, and the field keeps
         * its default of 0.9 or 0.7.
         */
        public BounceEvaluator(float bounceFactorTop, float bounceFactorBottom, int minBound, int maxBound, int durationMs) {
            if (bounceFactorTop >= 0) this.bounceFactorTop = bounceFactorTop;
            if (bounceFactorBottom >= 0 && bounceFactorBottom <= 1) this.bounceFactorBottom = bounceFactorBottom;
            this.minBound = minBound;
            this.maxBound = maxBound;
            this.durationMs = durationMs;
        }

        @Override
        public Object evaluate(float fraction, Object startObj, Object endObj) {
            FloatPoint start = (FloatPoint) startObj;
            FloatPoint end = (FloatPoint) endObj;

            // The first call seeds the position and physics from the start point. Later calls
            // advance from the previous call's state, so each animation needs a fresh instance.
            if (!started) {
                started = true;
                currentY = start.y;
                velocityY = start.getVelocityY();
                gravity = start.getAccelerationY();
                lastVelocityY = velocityY;
                lastFraction = fraction;
                moving = true;
            }

            currentX = start.x + fraction * (end.x - start.x);

            if (moving) {
                // integrate velocity per frame fraction (fraction is time fraction 0..1)
                velocityY = velocityY + (fraction - lastFraction) * gravity * durationMs / 1000f;
                // Displacement from v² - v0² = 2·g·Δy, e.g. 0 to 100 px/s under gravity 2000 moves
                // (10000 - 0) / 4000 = 2.5 px. A gravity of 0 would divide by zero.
                yDelta = (velocityY * velocityY - lastVelocityY * lastVelocityY) / (2 * gravity);
                currentY += yDelta;

                // collision top
                if (currentY < minBound) {
                    // Reflects the overshoot back inside, e.g. minBound 0 and y -10 give 10. The
                    // velocity flips and keeps 90% of its speed.
                    currentY = minBound - currentY + minBound;
                    velocityY = -velocityY * bounceFactorTop;
                }
                // collision bottom
                if (currentY > maxBound) {
                    // Same reflection at the bottom, e.g. max 1800 and y 1812 give 1788, keeping
                    // 70% of the speed.
                    currentY = maxBound - (currentY - maxBound);
                    velocityY = -velocityY * bounceFactorBottom;
                    // if bounce energy too small, stop
                    if (velocityY * velocityY / (2 * gravity) < 20) {
                        moving = false;
                        currentY = maxBound;
                    }
                }
                // Stores this frame's values, so the next call integrates only the time elapsed
                // since this one.
                lastFraction = fraction;
                lastVelocityY = velocityY;
            }
            return new FloatPoint(currentX, currentY);
        }
    }

    /**
     * Drags the logo window with the finger. On release it hands the tracked velocity to
     * animateToEdge, or expands the logo in place if the finger barely moved.
     */
    private class LogoTouchListener implements View.OnTouchListener {
        public float lastRawX;
        public float lastRawY;
        public int moveDistance = 0;
        public int touchOffsetX = 0;
        public int touchOffsetY = 0;
        public int topOffset = 0;
        public VelocityTracker velocityTracker = new VelocityTracker();

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Any touch, even in an ignored state, postpones the idle collapse by another 3 s.
            handler.removeCallbacks(hideTask);
            handler.postDelayed(hideTask, 3000L);
            contentState = floatView.getCurrActionState();
            // Only action states 21 and 22 allow dragging. In all others the event is passed on
            // untouched.
            switch (contentState) {
                case 24:
                case 23:
                    return false;
                case 21:
                case 22:
                    break;
                default:
                    return false;
            }
            // Expands a docked logo to full size before the drag, so the finger works against the
            // full-size window.
            applyLogoState(6);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // record raw position and offsets relative to the window
                    moveDistance = 0;
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    touchOffsetX = (int) event.getX();
                    touchOffsetY = (int) event.getY();

                    // Negative y is clamped to 0, matching where the window can actually be drawn.
                    int windowY = Math.max(logoParams.y, 0);
                    // The distance between raw screen coordinates and the window's y origin, e.g.
                    // rawY 500, touch y 30 and window y 400 give 70. It is subtracted on every
                    // move.
                    topOffset = (int) (lastRawY - touchOffsetY - windowY);
                    // Returning false on DOWN lets the view's own handling continue, so a click
                    // can still be detected.
                    return false;

                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - lastRawX;
                    float dy = event.getRawY() - lastRawY;
                    // Adds up the path length in pixels. The total decides on UP whether this was
                    // a drag or a tap.
                    moveDistance = (int) (moveDistance + Math.sqrt(dy * dy + dx * dx));
                    velocityTracker.addMovement(event);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();

                    // The window's position must be set using top-left coordinates of the window.
                    logoParams.x = (int) (event.getRawX() - touchOffsetX);
                    // Example: rawY 620, touch y 30 and topOffset 70 place the window top at 520.
                    logoParams.y = (int) (event.getRawY() - touchOffsetY - topOffset);
                    updateLogoLayout();
                    return false;

                case MotionEvent.ACTION_UP:
                    velocityTracker.addMovement(event);
                    // More than 5 px of movement counts as a drag.
                    boolean isMoveEvent = moveDistance > 5;
                    moveDistance = 0;
                    touchOffsetX = 0;
                    touchOffsetY = 0;

                    // start velocity-based animation
                    animateToEdge(logoParams, velocityTracker, 2);
                    // Resetting these fields leaves the listener ready for the next gesture.
                    lastRawX = 0;
                    lastRawY = 0;
                    // A tap, as opposed to a drag, expands the logo on the half of the screen its
                    // left edge is on.
                    if (!isMoveEvent) {
                        if (logoParams.x < displayMetrics.widthPixels / 2) {
                            applyLogoState(2);
                        } else {
                            applyLogoState(3);
                        }
                    }
                    // Returning true after a drag consumes the UP, so the click listener does not
                    // fire.
                    return isMoveEvent;
            }
            return false;
        }
    }

    /**
     * Moves the logo into a state by setting its image, alpha and window size or position, then
     * records the state. Expanding cases check the previous logoState to undo the docked size and
     * offsets.
     */
    public final void applyLogoState(int state) {
        switch (state) {
            case 0: // left collapsed
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setImageResource(R.drawable.sdk_ic_half_logo_left);
                }
                // Docked states change only the width and x. The height reduction and y inset are
                // applied by StateChangeTask before it calls here.
                logoParams.width = dockedWidth;
                logoParams.x = 0;
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setAlpha(0.5f);
                }
                updateLogoLayout();
                break;
            case 1: // left half
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setImageResource(R.drawable.sdk_ic_half_logo_left);
                }
                logoParams.width = dockedWidth;
                logoParams.x = 0;
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setAlpha(1.0f);
                }
                updateLogoLayout();
                break;
            case 2: // left expanded
                // Only when the previous state was docked on the left is the window grown and
                // moved up by the inset, restoring the centre kept while docked.
                if (logoState == 0 || logoState == 1) {
                    logoParams.width = logoSize;
                    logoParams.height = logoSize;
                    logoParams.y -= dockedInsetY;
                    updateLogoLayout();
                    if (logoView != null && logoView.getVisibility() != View.GONE) {
                        logoView.setImageResource(R.drawable.sdk_ic_quickgame);
                    }
                }
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setImageResource(R.drawable.sdk_ic_quickgame);
                }
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setAlpha(1.0f);
                }
                // falls through
            case 3: // right expanded
                // Since state 2 continues into this block, this restoration also runs for a state
                // 2 request coming from state 4 or 5.
                if (logoState == 4 || logoState == 5) {
                    logoParams.width = logoSize;
                    logoParams.height = logoSize;
                    // Pins the expanded window to the right edge, e.g. width 1080 and logoSize 120
                    // give x 960.
                    logoParams.x = displayMetrics.widthPixels - logoSize;
                    logoParams.y -= dockedInsetY;
                    updateLogoLayout();
                    if (logoView != null && logoView.getVisibility() != View.GONE) {
                        logoView.setImageResource(R.drawable.sdk_ic_quickgame);
                    }
                }
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setImageResource(R.drawable.sdk_ic_quickgame);
                }
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setAlpha(1.0f);
                }
                break;
            case 4: // right half
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setImageResource(R.drawable.sdk_ic_half_logo);
                }
                logoParams.width = dockedWidth;
                // The docked width is aligned to the right edge, e.g. 1080 - 60 = 1020.
                logoParams.x = displayMetrics.widthPixels - dockedWidth;
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setAlpha(1.0f);
                }
                updateLogoLayout();
                break;
            case 5: // right collapsed
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setImageResource(R.drawable.sdk_ic_half_logo);
                }
                logoParams.width = dockedWidth;
                logoParams.x = displayMetrics.widthPixels - dockedWidth;
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    // States 0 and 5 are the dimmed end of the idle sequence, at half alpha.
                    logoView.setAlpha(0.5f);
                }
                updateLogoLayout();
                break;
            case 6: // touching
                // Touching from any docked state restores the full square first, on whichever side
                // it was docked.
                if (logoState == 5 || logoState == 4) {
                    logoParams.width = logoSize;
                    logoParams.height = logoSize;
                    logoParams.x = displayMetrics.widthPixels - logoSize;
                    logoParams.y -= dockedInsetY;
                    updateLogoLayout();
                }
                if (logoState == 0 || logoState == 1) {
                    logoParams.width = logoSize;
                    logoParams.height = logoSize;
                    logoParams.y -= dockedInsetY;
                    updateLogoLayout();
                }
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setImageResource(R.drawable.sdk_ic_quickgame);
                }
                if (logoView != null && logoView.getVisibility() != View.GONE) {
                    logoView.setAlpha(1.0f);
                }
                break;
            default:
                break;
        }
        // Assigned last, so every case above can compare against the previous state.
        logoState = state;
    }

    /**
     * Animate logo to the left or right screen edge using velocity-based evaluators.
     *
     * @param params WindowManager.LayoutParams of the moving view
     * @param velocityTracker tracker filled with the movements of the last drag
     * @param flingMode 1 for a horizontal fling (parabolic path), 2 for a free fling (vertical bounce)
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void animateToEdge(WindowManager.LayoutParams params, VelocityTracker velocityTracker, int flingMode) {
        // Picks the target edge and whether the release was a fling, builds start and end points
        // plus initial physics, then runs a ValueAnimator. The listeners move the window on each
        // frame.
        velocityTracker.computeVelocity();
        boolean isFling;
        int targetEdge; // 1 = left edge, 2 = right edge

        // Decide target edge and whether it was a fling
        if (flingMode == 1) {
            // Horizontal mode: more than 1500 px/s in either direction is a fling toward that
            // side. Otherwise the logo goes to the nearer half of the screen.
            if (velocityTracker.getXVelocity() > 1500f) {
                isFling = true;
                targetEdge = 2;
            } else if (velocityTracker.getXVelocity() < -1500f) {
                isFling = true;
                targetEdge = 1;
            } else if (params.x < (displayMetrics.widthPixels / 2)) {
                isFling = false;
                targetEdge = 1;
            } else {
                isFling = false;
                targetEdge = 2;
            }
        } else if (flingMode == 2) {
            float averageSpeed = 0f;
            List<VelocityTracker.Velocity> velocities = velocityTracker.velocities;
            // The average speed uses sample magnitudes, e.g. samples (1200, 900) and (1600, 1200)
            // average (1500 + 2000) / 2 = 1750, which counts as a fling.
            if (velocities != null && velocities.size() != 0 && velocityTracker.velocitiesReady) {
                float totalSpeed = 0f;
                for (VelocityTracker.Velocity velocity : velocities) {
                    totalSpeed += (float) Math.sqrt(velocity.y * velocity.y + velocity.x * velocity.x);
                }
                averageSpeed = totalSpeed / velocities.size();
            }
            if (averageSpeed > 1500f) {
                float lastVelocityX = 0f;
                if (velocities != null && velocities.size() != 0 && velocityTracker.velocitiesReady) {
                    lastVelocityX = velocities.get(velocities.size() - 1).x;
                }
                // The direction comes from the sign of the last sample's x, so a final flick
                // decides the side even if earlier motion went the other way.
                targetEdge = lastVelocityX < 0f ? 1 : 2;
                isFling = true;
            } else if (params.x < (displayMetrics.widthPixels / 2)) {
                isFling = false;
                targetEdge = 1;
            } else {
                isFling = false;
                targetEdge = 2;
            }
        } else {
            isFling = false;
            targetEdge = 0;
        }

        // compute endpoints
        int startX = params.x;
        int startY = params.y;
        // Any edge other than 1, including 0 from an unknown mode, targets the right edge.
        int endX = (targetEdge == 1) ? 0 : (displayMetrics.widthPixels - logoSize);
        int endY = params.y;

        int deltaX = endX - startX;
        int deltaY = endY - startY;

        float velocityX = velocityTracker.getXVelocity();
        float averageVelocityY = 0f;
        List<VelocityTracker.Velocity> trackedVelocities = velocityTracker.velocities;
        // Mean vertical velocity over the samples. It is 0 when there are no samples or they are
        // not ready.
        if (trackedVelocities != null && trackedVelocities.size() != 0 && velocityTracker.velocitiesReady) {
            float totalVelocityY = 0f;
            for (VelocityTracker.Velocity velocity : trackedVelocities) {
                totalVelocityY += velocity.y;
            }
            averageVelocityY = totalVelocityY / trackedVelocities.size();
        }

        // The tracker is cleared only after all readings are taken, so the next drag starts with
        // no samples.
        velocityTracker.samples.clear();
        velocityTracker.reset();

        // Initial values for the evaluator (pixels)
        int initVelocityX = 0;
        int initVelocityY = 0;
        float initGravity = 0f;
        int animationDuration = 500;

        TypeEvaluator evaluator = null;
        if (!isFling) {
            // A release that is not a fling uses StaticPositionEvaluator and the default 500 ms.
            evaluator = new StaticPositionEvaluator(this);
        } else if (flingMode == 1) {
            // parabolic horizontal motion, vertical speed scaled from the tracked velocities
            initVelocityX = deltaX * 1000 / 500;
            // The vertical speed follows the release direction's slope, e.g. vx 2000, vy -500 and
            // initVelocityX 1200 give -300. velocityX here is beyond ±1500 by the fling test.
            initVelocityY = (int) (initVelocityX * averageVelocityY / velocityX);
            evaluator = new ParabolaEvaluator(isFling);
            // Chosen so that y0 + v + a/2 equals y0 + deltaY at fraction 1, e.g. deltaY 0 and v
            // -300 give a = 600 and end back on the start row.
            initGravity = (deltaY - initVelocityY) * 2;
        } else if (flingMode == 2) {
            // Speeds below 300 px/s in magnitude are raised to 300, which limits the duration for
            // slow releases.
            if (Math.abs(velocityX) < 300f) {
                velocityX = velocityX > 0f ? 300f : -300f;
            }
            // Time to cover the distance at release speed, e.g. deltaX -600 and velocityX -1200
            // give 500 ms. A deltaX of 0 gives a 0 ms animation.
            animationDuration = (int) Math.abs(deltaX * 1000 / velocityX);
            // The bounds let the logo bounce between the top of the screen and the lowest y at
            // which the full logo is still on screen.
            evaluator = new BounceEvaluator(0.9f, 0.7f, 0, displayMetrics.heightPixels - logoSize, animationDuration);
            initVelocityY = (int) averageVelocityY;
            initVelocityX = 0;
            // Fixed downward gravity of 2000 px/s². The vertical start speed is the mean tracked y
            // velocity.
            initGravity = 2000f;
        }

        // The start point carries the initial velocities and gravity that the evaluators read on
        // their first call. The end point only gives the target x and y.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(evaluator,
                new FloatPoint(startX, startY, initVelocityX, initVelocityY, 0f, initGravity),
                new FloatPoint(endX, endY));
        valueAnimator.addUpdateListener(new FloatAnimatorUpdateListener(this, params, targetEdge));
        valueAnimator.addListener(new FloatAnimatorListener(this, params));
        // The fraction passed to the evaluators is eased by the interpolator, so the motion slows
        // toward the end rather than following linear time.
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(animationDuration);
        valueAnimator.start();
    }

    /**
     * Takes the logo one step along 2→1→0 on the left or 3→4→5 on the right, then saves the
     * position. It does not repost itself, so each further step needs hideTask posted again.
     */
    public class StateChangeTask implements Runnable {
        @Override
        public void run() {
            if (QGLog.isDebug) {
                String msg = "ChangeStateTask logoState = " + logoState + ", contentState = " + contentState;
            }
            // States 0 and 5 are the ends of the sequence, and this early return also skips the
            // save.
            if (logoState == 0 || logoState == 5) {
                return;
            }
            switch (logoState) {
                case 1: // left half
                    applyLogoState(0);
                    break;
                case 2: // left expanded
                    // If the menu is in state 24, this run only hides it and leaves the logo
                    // expanded. In states 21 and 22 the logo collapses.
                    if (contentState == 24) {
                        floatView.hideMenu();
                    } else if (contentState == 22 || contentState == 21) {
                        if (logoView != null) {
                            logoView.setImageResource(R.drawable.sdk_ic_half_logo_left);
                        }
                        // Shrinks around the centre: y moves down by the inset while the size
                        // drops to the docked bitmap size. applyLogoState(1) then sets x to 0.
                        logoParams.y += dockedInsetY;
                        logoParams.width = dockedWidth;
                        logoParams.height = dockedHeight;
                        updateLogoLayout();
                        applyLogoState(1);
                    }
                    break;
                case 3: // right expanded
                    if (contentState == 23) {
                        floatView.hideMenu();
                    } else if (contentState == 21 || contentState == 22) {
                        if (logoView != null) {
                            logoView.setImageResource(R.drawable.sdk_ic_half_logo);
                        }
                        // Shifts the window right by the inset so the smaller image stays centred.
                        // applyLogoState(4) then pins x to the right edge.
                        logoParams.x += dockedInsetX;
                        logoParams.y += dockedInsetY;
                        logoParams.width = dockedWidth;
                        logoParams.height = dockedHeight;
                        updateLogoLayout();
                        applyLogoState(4);
                    }
                    break;
                case 4: // right half
                    applyLogoState(5);
                    break;
            }
            // Runs after every step, including when the touching state 6 matches no case, so the
            // latest window corner is what loadFloatPosition restores.
            savePosition(logoParams.x, logoParams.y);
        }
    }

    public class MenuListener implements QGCustomerFloatView.OnMenuListener {
        @Override
        public void openAccountCenter() {
            // Cancels the idle collapse so the logo does not shrink while the second page opens,
            // then asks the SDK service to show it.
            handler.removeCallbacks(hideTask);
            Intent intent = new Intent(context, QuickGameSdkService.class);
            intent.setAction("float_second_page");
            context.startService(intent);
        }
    }
}

/*
 * Reports the on-screen keyboard height in dp. It attaches an invisible StubView to a FrameLayout
 * decor view and reads the ime bottom inset each time insets are applied to that view. Each
 * reading goes through the changing wrapper. The wrapper forwards the reading to the caller's
 * changing callback, stores it in imeHeight, and reposts a single message 1 on a main-looper
 * handler 100 ms later. Each new reading removes the pending message first, so the final callback
 * fires once readings pause for 100 ms, and it receives the last stored height.
 */
package app.chat;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * 监听键盘高度变化(单位 dp):<br></br>
 * 高度每次变化都会回调,最后一次变化 100ms 后再回调最终高度。
 */
public final class ImeHeightTracker {

    /**
     * Wraps the caller's changing callback; invoking it also restarts the 100 ms wait for the
     * final result.
     */
    public final Function1<Float, Unit> onImeHeightChanging;
    /**
     * Wraps the caller's final callback; HeightHandler invokes this field, not the caller's
     * callback directly.
     */
    public final Function1<Float, Unit> onImeHeightChangeFinally;
    /**
     * Bound to the main looper, so message 1 and the final callback are handled on the main thread
     * whichever thread posted the message.
     */
    public final HeightHandler handler;

    @NotNull
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        /**
         * Log tag used by findOrCreateStubView and attachTo.
         */
        private final String TAG = "flutter_chat_packages";

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }


    /**
     * @param onImeHeightChanging 键盘高度动态变化回调(全程)
     * @param onImeHeightChangeFinally 最终键盘高度结果回调
     */
    public ImeHeightTracker(@NotNull Function1<? super Float, Unit> onImeHeightChanging, @NotNull final Function1<? super Float, Unit> onImeHeightChangeFinally) {
        Intrinsics.checkNotNullParameter(onImeHeightChanging, "onImeHeightChanging");
        Intrinsics.checkNotNullParameter(onImeHeightChangeFinally, "onImeHeightChangeFinally");
        // The handler is assigned before the wrappers are built, so their references to it are set
        // by the time they run.
        Looper looper = Looper.getMainLooper();
        this.handler = new HeightHandler(looper);

        final class ImeHeightChangingListener extends Lambda implements Function1 {
            public ImeHeightChangingListener() {
                super(1);
            }

            /**
             * Example: readings of 100, 200 and 280 dp arrive at 0, 16 and 32 ms. Each reaches the
             * caller at once. The first two pending messages are removed, so only the message
             * posted at 32 ms fires, at about 132 ms, and it passes 280.
             */
            public final void onHeightChanged(float heightDp) {
                // onImeHeightChanging here is the constructor parameter, which shadows the field,
                // so this calls the caller's callback rather than recursing into the wrapper.
                onImeHeightChanging.invoke(heightDp);
                imeHeight = heightDp;
                // Removing before posting keeps at most one message 1 queued at any time.
                handler.removeMessages(1);
                Message message = Message.obtain(handler, 1);
                handler.sendMessageDelayed(message, 100L);
            }

            @Override
            public Object invoke(Object obj) {
                // Function1 entry point: unboxes the Number argument and returns Unit.INSTANCE.
                onHeightChanged(((Number)obj).floatValue());
                return Unit.INSTANCE;
            }
        }

        this.onImeHeightChanging = new ImeHeightChangingListener();

        final class ImeHeightChangeFinallyListener extends Lambda implements Function1 {
            public ImeHeightChangeFinallyListener() {
                super(1);
            }

            public final void onHeightChangeFinally(float heightDp) {
                // Clears every pending message and callback on the handler, so a still-queued
                // message 1 cannot deliver a second final result.
                handler.removeCallbacksAndMessages(null);

                // A zero or negative height, or a repeat of the stored one, leaves lastHeight at
                // its previous value.
                if (heightDp > 0 && heightDp != lastHeight) {
                    lastHeight = heightDp;
                }

                // This is the constructor parameter, so the caller receives every final height,
                // including those that did not update lastHeight.
                onImeHeightChangeFinally.invoke(heightDp);
            }

            @Override
            public Object invoke(Object p) {
                onHeightChangeFinally(((Number)p).floatValue());
                return Unit.INSTANCE;
            }
        }

        this.onImeHeightChangeFinally = new ImeHeightChangeFinallyListener();
    }

    /**
     * Scans the decor view's direct children and returns the first StubView it finds, so repeated
     * attachTo calls reuse one stub instead of adding more. If none exists, it adds an invisible,
     * match-parent StubView at index 0, ahead of the existing children.
     */
    public final View findOrCreateStubView(FrameLayout decorView) {
        for (int i = 0; i < decorView.getChildCount(); i++) {
            final View v = decorView.getChildAt(i);

            if (v instanceof StubView) {
                Log.i(companion.TAG, "found a ready-made stubView");
                return v;
            }
        }
        Context context = decorView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "decorView.context");
        final StubView stubView = new StubView(context);
        stubView.setVisibility(View.INVISIBLE);
        stubView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        decorView.addView(stubView, 0);
        Log.i(companion.TAG, "create a new stubView");

        return stubView;
    }

    /**
     * Divides pixels by display density; for example, 840 px at density 2.625 gives 320 dp. A
     * density of 0 returns 0 instead of producing infinity or NaN from float division.
     */
    public final float pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;

        if (density == 0.0F) {
            return 0.0F;
        } else {
            return px / density;
        }
    }

    //监听 Inset ValueUnit是px
    public final void attachTo(@NotNull View decorView) {
        Intrinsics.checkNotNullParameter(decorView, "decorView");
        // Only a FrameLayout can host the stub; any other view is logged and left without a
        // listener, so no heights are reported for it.
        if (!(decorView instanceof FrameLayout)) {
            Log.e(companion.TAG, "decorView is not FrameLayout! decorView = " + decorView);
            return;
        }
        View view = findOrCreateStubView((FrameLayout)decorView);
        // A view holds one such listener, so on a reused stub this replaces whatever listener was
        // set before.
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            // Bottom ime inset in pixels, converted to dp next.
            int imeHeight = insets.getInsets(WindowInsets.Type.ime()).bottom;

            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "subView.context");
            float heightDp = pxToDp(context, imeHeight);
            // Goes through the wrapper, which also schedules the final callback.
            onImeHeightChanging.invoke(heightDp);

            // The insets are returned unchanged; the listener only reads them.
            return insets;
        });
    }

    /**
     * A non-static inner class, so handleMessage can reach the tracker's final wrapper and
     * imeHeight.
     */
    public final class HeightHandler extends Handler {
        public HeightHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            // Only message 1, posted by the changing wrapper, triggers the final callback, which
            // receives the height last stored in imeHeight.
            if (msg.what == 1) {
                ImeHeightTracker.this.onImeHeightChangeFinally.invoke(imeHeight);
            }

        }
    }

    /***
     * Invisible view added to the decor view to receive the window insets.
     */
    public static final class StubView extends View {
        public StubView(@NotNull Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");

        }
    }

    /**
     * Latest dp reading, written by the changing wrapper and read when message 1 is handled.
     */
    public float imeHeight;
    /**
     * Last positive final height that differed from the value stored before it.
     */
    public float lastHeight;
}

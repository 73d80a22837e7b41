/*
 * Runs an OpenGL ES renderer on a TextureView, owning the EGL display, config, context and window
 * surface and handing drawing to a pluggable Renderer. EGL objects are built lazily when the
 * SurfaceTexture becomes available, and destroyed piecewise: the surface with the texture,
 * everything in terminateEgl. Frames are drawn by Runnables posted to the render thread's handler,
 * either once per requestRender or every Choreographer frame when the render mode is not 0. The
 * EGL fields are shared between UI-thread listener callbacks and the render thread under lock.
 * Callers set a renderer before onResume and use onPause to stop frames, optionally parking the
 * context in a static map keyed by a retain key for the next view.
 */
package com.garmin.android.lib.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.os.ConditionVariable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.TextureView;
import android.view.View;

import com.garmin.android.lib.base.system.SystemLog;
import com.garmin.android.lib.video.codec.EglErrorChecker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * General OpenGL Thread TextureView
 */
public class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {
  private static final String TAG = "i";

  /**
   * The only named mode; setRenderMode treats 0 as draw-on-request and any other value as
   * continuous drawing through the Choreographer frame callback.
   */
  private static final int RENDERMODE_WHEN_DIRTY = 0;

  /**
   * Archive used to store contexts for recreation after a
   * configuration change has occurred.
   */
  private static final Map<String, EGLContext> savedContexts = new HashMap<String, EGLContext>();

  /**
   * Last size passed to the renderer; onSurfaceTextureSizeChanged compares against it to skip
   * repeated sizes.
   */
  private int height;
  private int width;

  /**
   * Tracked so setRenderMode posts a start or stop task only when the mode really changes;
   * starting at 0 matches no frame callback being registered.
   */
  private int renderMode = RENDERMODE_WHEN_DIRTY;
  /**
   * Starts true so the first drawn frame calls onGlInit; set again by requestSurfaceInit from any
   * thread and read on the render thread, hence atomic.
   */
  private AtomicBoolean needsSurfaceInit = new AtomicBoolean(true);

  private RenderThread renderThread;
  /**
   * Set when a detach quits the render thread, so the next attach starts a new one.
   */
  private boolean renderThreadQuit = false;

  /**
   * These stay null until eglSetup or onResume fills them; destroyed objects are set to the EGL10
   * EGL_NO_* sentinels instead, so readiness checks test both null and the sentinel.
   */
  private EGL10 egl;
  private EGLDisplay eglDisplay;
  private EGLConfig eglConfig;
  private EGLContext eglContext;
  private EGLSurface eglSurface;

  private Renderer renderer;
  /**
   * Only set through setRetainGlContextThroughConfigurationChanges, which refuses true for a view
   * without an id.
   */
  protected boolean retainContext = false;

  /**
   * Guards the EGL fields against the UI thread's surface callbacks and the render thread's
   * drawFrame running at once.
   */
  protected Object lock = new Object();

  public VideoTextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  /**
   * eglGetError returns the calling thread's last EGL error and resets it, so this reports only
   * the failure right before it; used by makeCurrent for its exception text.
   */
  private String getEglErrorMessage() {
    int error = egl.eglGetError();
    String msg;

    switch (error) {
      case EGL10.EGL_SUCCESS:
        msg = "EGL_SUCCESS: The last function succeeded without error.";
        break;
      case EGL10.EGL_NOT_INITIALIZED:
        msg = "EGL_NOT_INITIALIZED: EGL is not initialized, or could not be initialized, for the specified EGL display connection";
        break;
      case EGL10.EGL_BAD_ACCESS:
        msg = "EGL_BAD_ACCESS: EGL cannot access a requested resource (for example a context is bound in another thread).";
        break;
      case EGL10.EGL_BAD_ALLOC:
        msg = "EGL_BAD_ALLOC: EGL failed to allocate resources for the requested operation.";
        break;
      case EGL10.EGL_BAD_ATTRIBUTE:
        msg = "EGL_BAD_ATTRIBUTE: An unrecognized attribute or attribute value was passed in the attribute list.";
        break;
      case EGL10.EGL_BAD_CONFIG:
        msg = "EGL_BAD_CONFIG: An EGLConfig argument does not name a valid EGL frame buffer configuration.";
        break;
      case EGL10.EGL_BAD_CONTEXT:
        msg = "EGL_BAD_CONTEXT: An EGLContext argument does not name a valid EGL rendering context.";
        break;
      case EGL10.EGL_BAD_CURRENT_SURFACE:
        msg = "EGL_BAD_CURRENT_SURFACE: The current surface of the calling thread is a window, pixel buffer or pixmap "
            + "that is no longer valid.";
        break;
      case EGL10.EGL_BAD_DISPLAY:
        msg = "EGL_BAD_DISPLAY: An EGLDisplay argument does not name a valid EGL display connection.";
        break;
      case EGL10.EGL_BAD_MATCH:
        msg = "EGL_BAD_MATCH: Arguments are inconsistent (for example, a valid context requires buffers not supplied by a valid surface).";
        break;
      case EGL10.EGL_BAD_NATIVE_PIXMAP:
        msg = "EGL_BAD_NATIVE_PIXMAP: A NativePixmapType argument does not refer to a valid native pixmap.";
        break;
      case EGL10.EGL_BAD_NATIVE_WINDOW:
        msg = "EGL_BAD_NATIVE_WINDOW: A NativeWindowType argument does not refer to a valid native window.";
        break;
      case EGL10.EGL_BAD_PARAMETER:
        msg = "EGL_BAD_PARAMETER: One or more argument values are invalid.";
        break;
      case EGL10.EGL_BAD_SURFACE:
        msg = "EGL_BAD_SURFACE: An EGLSurface argument does not name a valid surface (window, pixel buffer or pixmap) "
            + "configured for GL rendering.";
        break;
      default:
        msg = "Unknown error";
    }

    return msg;
  }

  private void createEglContext() {
    // Create OpenGL ES context 3.0
    int contextAttributes[] = { EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL10.EGL_NONE };
    // Passing EGL_NO_CONTEXT as the share context means the new context shares no textures or
    // buffers with any other.
    eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttributes);

    EglErrorChecker.checkEglError(egl, "VideoTextureView could not create EGL Context");
  }

  private void createEglSurface() {
    // Only the terminator, so the window surface gets EGL's default attributes.
    int surfaceAttributes[] = {
        EGL10.EGL_NONE
    };

    // The SurfaceTexture serves as the native window, which requires isAvailable(); eglSetup
    // checks that before getting here.
    eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig,
        getSurfaceTexture(), surfaceAttributes);

    EglErrorChecker.checkEglError(egl, "VideoTextureView eglCreateWindowSurface failed");
  }

  /**
   * Unbinds before destroying so the context is not current on this thread, then stores
   * EGL_NO_CONTEXT rather than null, which eglSetup later treats as a request to create a new one.
   */
  private void destroyEglContext() {
    synchronized (lock) {
      if (eglContext == null) {
        SystemLog.log(TAG, "Tried to destroy an invalid context");
        return;
      }

      if (egl == null) {
        SystemLog.log(TAG, "mEgl already null");
        return;
      }

      String logTag = "log.graphics.opengl.context";

      if (!eglContext.equals(EGL10.EGL_NO_CONTEXT)) {
        SystemLog.log(logTag, TAG, "[OpenGL] TextureView::destroyEglContext switching to EGL context EGL_NO_CONTEXT");

        egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

        EglErrorChecker.checkEglError(egl, "VideoTextureView::destroyEglContext eglMakeCurrent failed");

        SystemLog.log(logTag, TAG, "[OpenGL] TextureView::destroyEglContext destroying EGL context " + eglContext.toString());
        egl.eglDestroyContext(eglDisplay, eglContext);
        eglContext = EGL10.EGL_NO_CONTEXT;
      }
    }
  }

  /**
   * Unbinds on the calling thread first, then marks the field EGL_NO_SURFACE so isEglReady reports
   * false and eglSetup builds a new surface on the next available texture.
   */
  private void destroyEglSurface() {
    if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
      String logTag = "log.graphics.opengl.context";

      SystemLog.log(logTag, TAG, "[OpenGL] TextureView switching to EGL context EGL_NO_CONTEXT");

      egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

      EglErrorChecker.checkEglError(egl, "VideoTextureView::destroyEglSurface eglMakeCurrent failed");

      egl.eglDestroySurface(eglDisplay, eglSurface);

      eglSurface = EGL10.EGL_NO_SURFACE;
    } else {
      SystemLog.log(TAG, "Tried to destroy an invalid surface");
    }
  }

  /**
   * Each step fills in only what is missing, in dependency order display, config, context,
   * surface; after a surface loss only the surface is recreated, and a context restored by
   * onResume is kept rather than replaced.
   */
  private void eglSetup() {
    synchronized (lock) {
      if (!isAvailable()) {
        SystemLog.log(TAG, "Called eglSetup without being ready");
        return;
      }

      if (egl == null) {
        egl = (EGL10) EGLContext.getEGL();
      }

      if (eglDisplay == null || eglDisplay.equals(EGL10.EGL_NO_DISPLAY)) {
        initEglDisplay();
      }

      if (eglConfig == null) {
        initEglConfig();
      }

      if (eglContext == null || eglContext.equals(EGL10.EGL_NO_CONTEXT)) {
        createEglContext();
      }

      if (eglSurface == null || eglSurface.equals(EGL10.EGL_NO_SURFACE)) {
        createEglSurface();
      }
    }
  }

  /**
   * In the layout editor no render thread is started and no listener is set, so nothing here
   * touches EGL.
   */
  private void initialize() {
    if (isInEditMode()) {
      return;// delegating to superclass initialization and skipping the rest
    }

    renderThread = new RenderThread("VideoTextureView GL Thread");
    renderThread.start();

    // Set ourselves as the listener
    setSurfaceTextureListener(this);
  }

  /**
   * Creates our EGL configuration
   */
  private void initEglConfig() {
    // Asks for 8 bits per RGBA channel, window-surface support and ES 2 renderability.
    int[] configAttributes = new int[]{
        EGL10.EGL_RED_SIZE, 8,
        EGL10.EGL_GREEN_SIZE, 8,
        EGL10.EGL_BLUE_SIZE, 8,
        EGL10.EGL_ALPHA_SIZE, 8,
        EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
        EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        EGL10.EGL_NONE
    };

    // A one-slot array makes eglChooseConfig return at most one match, which is taken as the
    // config.
    EGLConfig[] configs = new EGLConfig[1];
    int[] numConfigs = new int[1];

    if (!egl.eglChooseConfig(eglDisplay, configAttributes, configs, configs.length, numConfigs)) {
      throw new RuntimeException("VideoTextureView could not obtain RGBA configuration");
    }

    EglErrorChecker.checkEglError(egl, "VideoTextureView initEglConfigs");

    // Get the best config for this EGL
    eglConfig = configs[0];
  }

  /**
   * Creates our EGL display
   */
  private void initEglDisplay() {
    // eglInitialize receives null for the version array, so the EGL version is not read back.
    eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

    if (!egl.eglInitialize(eglDisplay, null)) {
      throw new RuntimeException("VideoTextureView unable to initialize EGL10");
    }
  }

  /**
   * Runs on the render thread from renderTask or frameCallback. Under the lock it binds this
   * context, runs onGlInit once after each init request, draws, flushes and swaps; a
   * RuntimeException from the renderer or the swap is logged so a frame callback chain keeps
   * going.
   */
  private void drawFrame() {
    if (eglContext == null || eglSurface == null) {
      SystemLog.log(TAG, "Invalid surface in render");
    } else {
      synchronized (lock) {
        if (renderer != null && isEglReady()) {
          // Separate from the null check: a destroyed surface or context is the sentinel, not
          // null, and drawing must stop there too.
          if (eglSurface.equals(EGL10.EGL_NO_SURFACE) || eglContext.equals(EGL10.EGL_NO_CONTEXT)) {
            return;
          }

          // Make our EGL context current
          makeCurrent();

          try {
            if (needsSurfaceInit.get()) {
              renderer.onGlInit((GL10) eglContext.getGL());
              needsSurfaceInit.set(false);
            }

            // The flush before eglSwapBuffers pushes queued GL commands out before the buffer is
            // presented.
            renderer.onDrawFrame((GL10) eglContext.getGL());
            ((GL10) eglContext.getGL()).glFlush();

            // Display the scene!
            egl.eglSwapBuffers(eglDisplay, eglSurface);
          } catch (RuntimeException e) {
            SystemLog.log(TAG, "Render failed, Exception while rendering!");
          }
        }
      }
    }
  }

  /**
   * Each call posts one draw; if the handler does not exist yet the request is only logged and no
   * frame is drawn.
   */
  public void requestRender() {
    try {
      postToRenderThread(renderTask);
    } catch (IllegalStateException ise) {
      SystemLog.log(TAG, "Caught IllegalStateException in requestRenderer");
    }
  }

  public boolean isEglReady() {
    return !(eglContext == null || eglContext.equals(EGL10.EGL_NO_CONTEXT)
        || eglSurface == null || eglSurface.equals(EGL10.EGL_NO_SURFACE));
  }

  protected void makeCurrent() {
    EGLContext ctx = egl.eglGetCurrentContext();
    // The current context is per thread, so eglMakeCurrent runs only when this context and surface
    // are not already current here.
    if (ctx == null || !ctx.equals(eglContext)
        || !eglSurface.equals(egl.eglGetCurrentSurface(EGL10.EGL_DRAW))) {
      if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
        throw new RuntimeException("VideoTextureView: " + getEglErrorMessage());
      }

      EglErrorChecker.checkEglError(egl, "VideoTextureView eglSetup eglMakeCurrent failed");
    }
  }

  /**
   * A context current on one thread cannot be bound on another (EGL_BAD_ACCESS), so onPause runs
   * this on the render thread through contextReleaser before a parked context is picked up
   * elsewhere.
   */
  protected void releaseCurrentContext() {
    if (egl != null && eglDisplay != null && eglDisplay != EGL10.EGL_NO_DISPLAY) {
      SystemLog.log("log.graphics.opengl.context", TAG, "[OpenGL] TextureView switching to EGL context EGL_NO_CONTEXT");

      if (!egl.eglMakeCurrent(eglDisplay,
          EGL10.EGL_NO_SURFACE,
          EGL10.EGL_NO_SURFACE,
          EGL10.EGL_NO_CONTEXT)) {
        SystemLog.log(TAG, "Couldn't update context and surface in queued event");
      }

      EglErrorChecker.checkEglError(egl, "VideoTextureView onPause eglMakeCurrent failed");
    }
  }

  /**
   * Surface goes before context, both before the display is terminated; clearing egl makes the
   * next eglSetup fetch EGL again.
   */
  protected void terminateEgl() {
    destroyEglSurface();
    destroyEglContext();

    if (egl == null || eglDisplay == null || eglDisplay.equals(EGL10.EGL_NO_DISPLAY)) {
      // Already destroyed / never initialized
      return;
    }

    // Expire the surface and context
    egl.eglTerminate(eglDisplay);

    // Reset our members
    eglDisplay = EGL10.EGL_NO_DISPLAY;
    egl = null;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A quit thread cannot run again, so a view attached again after a detach gets a new one.
    if (renderThreadQuit) {
      renderThreadQuit = false;
      renderThread = new RenderThread("VideoTextureView GL Thread");
      renderThread.start();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Tasks already queued, such as the player close posted on pause, still run before it ends.
    if (renderThread != null) {
      renderThread.quitSafely();
      renderThreadQuit = true;
    }
  }

  /*
  Implement SurfaceTextureListener
   */

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int w, int h) {
    // Skipped when EGL is already ready, as when onResume calls this again for a surface that was
    // set up before. Renderer order is onSurfaceCreated then onSurfaceChanged, both on the calling
    // thread; any RuntimeException, including one from setup, goes to onEglError.
    synchronized (lock) {
      if (!isEglReady()) {
        height = h;
        width = w;

        try {
          // Try to call the Renderer, notify errors
          eglSetup();
          renderer.onSurfaceCreated((GL10) eglContext.getGL(), eglConfig);
          renderer.onSurfaceChanged((GL10) eglContext.getGL(), w, h);
        } catch (RuntimeException e) {
          onEglError(e);
        }
      }
    }
  }

  /**
   * Only the EGL surface is dropped; the context survives so a later available texture needs just
   * a new surface. Returning true lets the TextureView release the SurfaceTexture.
   */
  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    SystemLog.log(TAG, "onSurfaceTextureDestroyed");
    synchronized (lock) {
      // Destroy the surface
      destroyEglSurface();

      // return true, system destroys the Surface
      return true;
    }
  }

  /**
   * Compares with the stored size: 1080x1920 then 1920x1080 calls onSurfaceChanged once with 1920,
   * 1080, while a repeat of 1920x1080 does nothing. Sizes arriving before EGL is ready are not
   * stored.
   */
  @Override
  public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int w,
                                          final int h) {
    synchronized (lock) {
      boolean changed = true;
      if (width == w && height == h) {
        changed = false;
      }

      if (changed && isEglReady()) {
        width = w;
        height = h;

        renderer.onSurfaceChanged((GL10) eglContext.getGL(), width, height);
      }
    }
  }

  /**
   * Drawing is driven by requestRender and the frame callback, so texture updates need no
   * handling.
   */
  @Override
  public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
  }

  /**
   * Joins the view id with a new View.generateViewId() value, e.g. id 5 and generated 12 give
   * "5-12", so each call yields a different string.
   */
  protected String generateUniqueId() {
    return getId() + "-" + generateViewId();
  }

  /**
   * onSurfaceCreated and onSurfaceChanged run on the thread delivering surface callbacks; onGlInit
   * and onDrawFrame run on the render thread, onGlInit before the first frame and after each
   * requestSurfaceInit.
   */
  public interface Renderer {

    void onGlInit(GL10 gl);

    void onDrawFrame(GL10 gl);

    void onSurfaceChanged(GL10 gl, int width, int height);

    void onSurfaceCreated(GL10 gl, EGLConfig eGLConfig);
  }

  /**
   * Posted last by onPause; the handler runs posts in order, so its opening the condition means
   * the earlier posted tasks have run.
   */
  private static class ConditionOpener implements Runnable {
    private ConditionVariable condition;

    public void setCondition(ConditionVariable c) {
      condition = c;
    }

    @Override
    public void run() {
      if (condition != null) {
        condition.open();
      }
    }
  }

  /**
   * The task runs on the render thread so the frame callback is added to or removed from that
   * thread's Choreographer; renderMode is updated even when posting failed.
   */
  public void setRenderMode(int newMode) {
    if (newMode != renderMode) {
      try {
        if (newMode == RENDERMODE_WHEN_DIRTY) {
          postToRenderThread(stopFrameCallback);
        } else {
          postToRenderThread(startFrameCallback);
        }
      } catch (IllegalStateException ise) {
        SystemLog.log(TAG, "Caught IllegalStateException in setRenderMode");
      }
      renderMode = newMode;
    }
  }

  /**
   * A null renderer is rejected here because drawFrame and the surface callbacks call it without
   * null checks.
   */
  public void setRenderer(Renderer renderer) {
    if (renderer == null) {
      throw new IllegalArgumentException("Cannot set null renderer on VideoTextureView");
    }
    this.renderer = renderer;
  }

  public void setRetainGlContextThroughConfigurationChanges(boolean retain) {
    if (retain && getId() == View.NO_ID) {
      throw new IllegalStateException("VideoTextureView must have id to retain player across config changes");
    }
    retainContext = retain;
  }

  /**
   * The posting methods use these fields, so this belongs at the end of the view's use.
   */
  public void clearReferences() {
    // Drop the references to the tasks posted to the render thread.
    contextReleaser = null;
    renderTask = null;
    stopFrameCallback = null;
    startFrameCallback = null;
    blockTask = null;
  }

  /**
   * Stops the frame callbacks, optionally keeps the EGLContext for later reuse
   * and waits for the render thread to process the queued tasks.
   *
   * @param isFinishing  desired for retaining EGLContext
   * @param retainKey    the id used to retain eglContext, if retainContext is true
   */
  protected void onPause(boolean isFinishing, String retainKey) {
    // Stops continuous drawing before anything else is queued, so no frame runs after the context
    // is parked.
    try {
      postToRenderThread(stopFrameCallback);
    } catch (IllegalStateException ise) {
      SystemLog.log(TAG, "Caught IllegalStateException in onPause");
    }

    // The context is stored under the key and then unbound from the render thread, so a view
    // resuming with the same key can bind it; otherwise any context stored under the key is
    // dropped.
    if (retainContext && isFinishing) {
      savedContexts.put(retainKey, eglContext);

      try {
        postToRenderThread(contextReleaser);
      } catch (IllegalStateException ise) {
        SystemLog.log(TAG, "Caught IllegalStateException in onPause");
      }
    } else {
      savedContexts.remove(retainKey);
    }

    // Block until the thread is released
    ConditionVariable condition = new ConditionVariable();
    blockTask.setCondition(condition);
    postToRenderThread(blockTask);
    // Waits at most 2000 ms for the render thread to reach blockTask. Unlike the posts above, an
    // IllegalStateException from this post reaches the caller.
    condition.block(2000);
  }

  /**
   * Restores a retained EGLContext if there is one and sets up the surface
   * when it is already available.
   *
   * @param retainKey the id used to retain eglContext, if retainContext is true
   */
  protected void onResume(String retainKey) {
    // Checked first because onSurfaceTextureAvailable calls the renderer directly.
    if (renderer == null) {
      throw new IllegalStateException("Must set renderer before onResume");
    }

    synchronized (lock) {
      // remove hands a parked context out at most once; with nothing parked it returns null and
      // eglSetup creates a fresh context.
      if (eglContext == null) {
        // Get a suitable instance of egl
        egl = (EGL10) EGLContext.getEGL();

        // If this is a config change, try to acquire the previous context in order to retain it.
        eglContext = savedContexts.remove(retainKey);
      }
    }

    // When the texture already exists no listener callback will come, so setup runs now; otherwise
    // onSurfaceTextureAvailable does it on arrival.
    if (isAvailable()) {
      onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
    }
  }

  private Runnable contextReleaser = new Runnable() {
    @Override
    public void run() {
      releaseCurrentContext();
    }
  };

  private Runnable renderTask = new Runnable() {
    @Override
    public void run() {
      // Do render call
      drawFrame();
    }
  };

  private Runnable stopFrameCallback = new Runnable() {
    @Override
    public void run() {
      Choreographer.getInstance().removeFrameCallback(frameCallback);
    }
  };

  private Runnable startFrameCallback = new Runnable() {
    @Override
    public void run() {
      Choreographer.getInstance().postFrameCallback(frameCallback);
    }
  };

  private ConditionOpener blockTask = new ConditionOpener();

  /**
   * Draws and re-registers itself, so once started it runs every frame until stopFrameCallback
   * removes it from the same thread's Choreographer.
   */
  private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
    @Override
    public void doFrame(long frameTimeNanos) {
      drawFrame();

      Choreographer.getInstance().postFrameCallback(this);
    }
  };

  /**
   * Empty by default; subclasses override it to react to setup or renderer failures from
   * onSurfaceTextureAvailable.
   */
  protected void onEglError(Exception e) {
  }

  /**
   * A null handler from renderThread.create() raises IllegalStateException, which requestRender,
   * setRenderMode and the first two posts in onPause catch and log.
   */
  protected void postToRenderThread(Runnable r) {

    Handler handler = renderThread.create();
    if (handler != null) {
      handler.post(r);
    } else {
      throw new IllegalStateException("Handler not ready yet");
    }
  }

  /**
   * Makes the next drawFrame call onGlInit again before drawing.
   */
  public void requestSurfaceInit() {
    needsSurfaceInit.set(true);
  }
}

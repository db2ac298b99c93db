/*
 * Tracks whether a LifecycleOwner is between resume and pause, and reports each change to an
 * optional listener. The constructor holds the owner only weakly and registers an observer on its
 * lifecycle straight away. detach undoes that registration and drops the listener. Once the owner
 * has been collected, getLifecycle returns null, and attaching and detaching both do nothing.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public class LifecycleHelper {

  /**
   * Written only by the default observer, so when the caller supplies its own observer isVisible
   * stays false.
   */
  private boolean visibleFlag;

  private LifecycleObserver observer;

  private WeakReference<LifecycleOwner> ownerRef;

  private VisibilityListener callback;

  public interface VisibilityListener {

    void onVisibilityChanged(boolean visible);
  }

  public LifecycleHelper(@NonNull LifecycleOwner owner,
                         @Nullable VisibilityListener listener) {

    this(owner, null, listener);
  }

  public LifecycleHelper(@NonNull LifecycleOwner owner,
                         @Nullable LifecycleObserver observer,
                         @Nullable VisibilityListener listener) {

    this.observer = observer;
    ownerRef = new WeakReference<>(owner);
    this.callback = listener;
    attachObserver();
  }

  private void attachObserver() {

    // The owner may already be collected, in which case no observer is added.
    if (this.getLifecycle() != null) {

      if (observer == null) {

        observer = new DefaultLifecycleObserver() {

          @Override
          public void onResume(@NonNull LifecycleOwner owner) {

            visibleFlag = true;

            if (callback != null) {
              callback.onVisibilityChanged(true);
            }
          }

          @Override
          public void onPause(@NonNull LifecycleOwner owner) {

            visibleFlag = false;

            if (callback != null) {
              callback.onVisibilityChanged(false);
            }
          }
        };
      }

      this.getLifecycle().addObserver(observer);
    }
  }

  public LifecycleOwner getOwner() {

    return ownerRef == null ? null : ownerRef.get();
  }

  public Lifecycle getLifecycle() {

    LifecycleOwner owner = getOwner();
    return owner == null ? null : owner.getLifecycle();
  }

  public void detach() {

    // If the owner was collected nothing is removed, but the callback is still cleared so no
    // further events reach the listener.
    if (observer != null && getLifecycle() != null) {
      getLifecycle().removeObserver(observer);
    }
    this.callback = null;
  }

  public boolean isVisible() {

    return visibleFlag;
  }

}

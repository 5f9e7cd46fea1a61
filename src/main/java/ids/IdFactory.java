/*
 * One small class fills four roles of the Glide request-manager lookup. Each instance implements
 * all four interfaces, but its kind records which one it is built for. No method checks kind, so
 * the caller must use an instance only through the interface that matches its kind.
 */
package ids;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.requests.FragmentActivityHook;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * Small stateless parts of the request manager lookup, told apart by kind:
 * 16 the application lifecycle (always started, never stopped or destroyed),
 * 18 the activity hook that does nothing,
 * 19 the tree node without descendants,
 * 21 the default request manager factory.
 */
public final class IdFactory implements FragmentActivityHook, Lifecycle, RequestManagerTreeNode,
        RequestManagerRetriever.RequestManagerFactory {
    public final int kind;

    public IdFactory(int kind) {
        this.kind = kind;
    }

    /** Kind 18: nothing to do before the activity's request manager is created. */
    @Override
    public void attach(FragmentActivity fragmentActivity) {
    }

    /** Kind 16: the application is always started, so a listener is started at once. */
    @Override
    public void addListener(LifecycleListener listener) {
        // onStart runs synchronously inside addListener, before it returns, so a listener must be
        // ready to start when it registers.
        listener.onStart();
    }

    /** Kind 16: the application lifecycle keeps no listeners. */
    @Override
    public void removeListener(LifecycleListener listener) {
    }

    /** Kind 19: the application-wide manager has no descendants. */
    @Override
    public Set<RequestManager> getDescendants() {
        // An empty set, so walking the tree from this node ends at once.
        return Collections.emptySet();
    }

    /** Kind 21: a plain request manager for the lifecycle and tree node given. */
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // A new manager on each call, with no caching.
        return new RequestManager(glide, lifecycle, treeNode, context);
    }
}

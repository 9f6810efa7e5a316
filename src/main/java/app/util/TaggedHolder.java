/*
 * A two-slot holder whose int type decides what the untyped first and second fields hold, such as
 * a grouped linked pool (14), a depth-sorted node set (16) or a pair of them (17), interceptor
 * stores (25), a digest key cache (22), a counted lock table (21), or a load and its loader. Each
 * constructor fills the slots for its role, and each instance method casts the slots to the types
 * it expects. A method therefore only works on a holder built by the matching constructor. Two
 * static helpers walk UI node trees for position callbacks and build error messages for types that
 * cannot be instantiated.
 */
package app.util;

import app.modelregistry.LoadResult;

import common.FailingFactory;

import state.MutableValue;
import state.Policies;

import records.RecordAccess;

import modifier.ModifierNode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.WindowInsetsAnimation;

import androidx.cardview.widget.CardView;

import com.google.firebase.messaging.t_2;

import shared.TaggedFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import gms.StringIds;

import checks.Checks;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponseInterceptor;

import content.InlineContentMap;

import loader.SourceLoader;

import node.UiNode;
import node.NodeLayoutState;
import node.NodeComparator;
import node.DelegatingNode;
import node.NodeMapInitializer;
import node.PositionAwareNode;
import node.NodeSet;
import node.NodeUtils;

import text.StringUtils;

/**
 * Only toString reads type; the other methods rely on the caller having picked a holder whose
 * slots match.
 */
public class TaggedHolder implements fetch.FetchCallback {
    public final int type;
    public Object first;
    public Object second;

    public TaggedHolder(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both slots null; createUnconstructible uses it with type 26.
     */
    public TaggedHolder(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Holds a load in first and its loader in second, which onSuccess and onFailure read back to
     * check that the load is still the active one.
     */
    public TaggedHolder(loader.DataGenerator generator, Object obj, int type) {
        this.type = type;
        this.second = generator;
        this.first = obj;
    }

    /**
     * Type 24 keeps the Context itself; any other type keeps the Resources and a package name that
     * getStringResource later passes to getIdentifier.
     */
    public TaggedHolder(Context context, int type) {
        this.type = type;
        switch (type) {
            case 24:
                this.first = context;
                this.second = null;
                return;
            default:
                Checks.checkNotNull(context);
                Resources resources = context.getResources();
                this.first = resources;
                this.second = resources.getResourcePackageName(StringIds.common_google_play_services_unknown_issue);
                return;
        }
    }

    /**
     * Type 1 pairs an object with a list of key=value strings that addParam appends and toString
     * joins as SimpleName{a=1, b=2}.
     */
    public TaggedHolder(Object obj) {
        this.type = 1;
        this.first = obj;
        this.second = new ArrayList();
    }

    /**
     * Allocates the containers for the given role; a type not listed falls back to a sparse int
     * array plus the shared availability instance.
     */
    public TaggedHolder(int type) {
        this.type = type;
        switch (type) {
            case 6:
                this.first = new ConcurrentHashMap();
                this.second = new ConcurrentHashMap();
                return;
            case 14:
                // This GroupEntry with a null key is the head of the doubly linked group list that
                // put, pollEntry and removeLast walk; toString stops when it gets back to it.
                this.first = new pool.GroupEntry(null);
                this.second = new HashMap();
                return;
            case 16:
                this.first = lazyutil.LazyFactory.create(lazyinit.ThreadSafetyMode.NONE, NodeMapInitializer.INSTANCE);
                NodeComparator layoutNode = new NodeComparator(1);
                this.second = new NodeSet(layoutNode);
                return;
            case 17:
                // Type 17 pairs two type 16 holders, which updateNode, contains and
                // hasPendingNodes read as separate node sets.
                this.first = new TaggedHolder(16);
                this.second = new TaggedHolder(16);
                return;
            case 20:
                this.first = new collect.ArrayVector(new UiNode[16]);
                return;
            case 21:
                this.first = new HashMap();
                lockpool.LockPool hashUtil = new lockpool.LockPool(1);
                this.second = hashUtil;
                return;
            case 22:
                // first maps cache keys to hex digest strings and second pools digest holders;
                // both are read by computeSafeKey.
                this.first = new utilities.BoundedCache(1000L);
                this.second = pools.ObjectPools.threadSafe(10, new TaggedFactory(14));
                return;
            case 25:
                // Type 25 keeps interceptors in insertion order in the list and indexed by class
                // in the map, so at most one interceptor per class is stored.
                this.first = new LinkedList();
                this.second = new HashMap();
                return;
            default:
                gms.ApiAvailability availability = gms.ApiAvailability.instance;
                this.first = new SparseIntArray();
                this.second = availability;
                return;
        }
    }

    public TaggedHolder(UiNode layoutNode, InlineContentMap populatableInlineContentMap) {
        this.type = 18;
        this.first = layoutNode;
        // second wraps the content map in observable state, which getEntryValue reads back.
        this.second = state.StateFactory.createState(populatableInlineContentMap, Policies.defaultPolicy);
    }

    public TaggedHolder(TaggedHolder context) {
        this.type = 23;
        // Detects the development platform: a string resource with this name marks one platform
        // and supplies its version, otherwise a bundled notices asset marks another. first
        // receives the platform label and second the version.
        int id = common.ResourceLookup.findId((Context) context.first, "com.google.firebase.crashlytics.unity_version", "string");
        Context ctx = (Context) context.first;
        // An id of 0 is taken to mean there is no such resource.
        if (id != 0) {
            this.first = "Unity";
            String unityVersion = ctx.getResources().getString(id);
            this.second = unityVersion;
            String message = StringUtils.concat("Unity Editor version is: ", unityVersion);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
                return;
            }
            return;
        }
        if (ctx.getAssets() != null) {
            try {
                // Only the asset's existence matters, so the stream is closed at once; an
                // IOException from open falls through and clears both slots.
                InputStream is = ctx.getAssets().open("flutter_assets/NOTICES.Z");
                if (is != null) {
                    is.close();
                }
                this.first = "Flutter";
                this.second = null;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                }
                return;
            } catch (IOException e) {
                // no Flutter assets: platform stays unknown
            }
        }
        this.first = null;
        this.second = null;
    }

    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.type = 7;
        this.first = shared.InsetsCompat.fromPlatform(bounds.getLowerBound());
        this.second = shared.InsetsCompat.fromPlatform(bounds.getUpperBound());
    }

    public TaggedHolder(CardView cardView) {
        this.type = 8;
        this.second = cardView;
    }

    /**
     * Returns a message for interfaces and abstract classes, which this code does not build
     * reflectively, or null for a concrete class so the caller may go on.
     */
    public static String instantiationError(Class rawType) {
        int modifiers = rawType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(rawType.getName());
        } else if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        } else {
            return null;
        }
    }

    public static TaggedHolder createUnconstructible() {
        return new TaggedHolder(26, false);
    }

    /**
     * Walks the node tree depth first. For a node that is settled (state 5, no measure or layout
     * pending, not deactivated, placed), it calls onPositioned on each modifier node flagged with
     * bit 256, including matches reached through delegates. It then clears invalidationPending and
     * recurses into the children.
     */
    public static void invalidateNodes(UiNode root) {
        NodeLayoutState nodeKind = root.layoutDelegate;
        if (nodeKind.state == 5 && !nodeKind.measurePending && !nodeKind.layoutPending && !root.deactivated && root.isPlaced()) {
            ModifierNode current = (ModifierNode) root.nodes.head;
            // A clear 256 bit in aggregateMask ends the scan of the chain, both here and at the
            // bottom of the loop.
            if ((current.aggregateMask & 256) != 0) {
                for (; current != null; current = current.child) {
                    if ((current.mask & 256) != 0) {
                        ModifierNode curNode = current;
                        collect.ArrayVector pending = null;
                        // Follows delegates depth first. The first matching delegate becomes
                        // curNode directly, and later ones go on the pending stack, which is
                        // created only when a second match appears. With matches A then B, A is
                        // set first; on B, A is pushed and then B, curNode is cleared, and both
                        // are popped later.
                        while (curNode != null) {
                            if (curNode instanceof PositionAwareNode) {
                                PositionAwareNode positionAware = (PositionAwareNode) curNode;
                                positionAware.onPositioned(NodeUtils.requireCoordinator(positionAware, 256));
                            } else if ((curNode.mask & 256) != 0 && curNode instanceof DelegatingNode) {
                                ModifierNode theNode = ((DelegatingNode) curNode).delegate;
                                int theNodeCount = 0;
                                for (; theNode != null; theNode = theNode.child) {
                                    if ((theNode.mask & 256) != 0) {
                                        theNodeCount++;
                                        if (theNodeCount == 1) {
                                            curNode = theNode;
                                        } else {
                                            if (pending == null) {
                                                pending = new collect.ArrayVector(new ModifierNode[16]);
                                            }
                                            if (curNode != null) {
                                                pending.add(curNode);
                                                curNode = null;
                                            }
                                            pending.add(theNode);
                                        }
                                    }
                                }
                                // a single matching delegate is visited next without using the stack
                                if (theNodeCount == 1) {
                                    continue;
                                }
                            }
                            // The inner loop ends once pop yields null.
                            curNode = NodeUtils.pop(pending);
                        }
                    }
                    if ((current.aggregateMask & 256) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared for every node in the tree, whether or not it qualified for callbacks.
        root.invalidationPending = false;
        collect.ArrayVector children = root.children();
        // Reads the vector's backing array directly up to size; the do-while is only entered after
        // size > 0 is checked.
        int i = children.size;
        if (i > 0) {
            Object[] objArr = children.content;
            int i2 = 0;
            do {
                invalidateNodes((UiNode) objArr[i2]);
                i2++;
            } while (i2 < i);
        }
    }

    /**
     * Walks backwards from the tail (head.prev), where put adds new groups. It returns the last
     * value of the first group that has one. Each empty group it passes is unlinked, removed from
     * the map and has offer called on its key. It returns null once the walk reaches the head.
     */
    public Object removeLast() {
        pool.GroupEntry head = (pool.GroupEntry) this.first;
        pool.GroupEntry prev = head.prev;
        while (!prev.equals(head)) {
            ArrayList arrayList = prev.values;
            int size = arrayList != null ? arrayList.size() : 0;
            Object obj = null;
            if (size > 0) {
                obj = prev.values.remove(size - 1);
            }
            if (obj != null) {
                return obj;
            }
            pool.GroupEntry before = prev.prev;
            before.next = prev.next;
            prev.next.prev = before;
            ((HashMap) this.second).remove(prev.key);
            prev.key.offer();
            // Unlinking changed only the neighbours' pointers, so prev.prev still leads to the
            // preceding group.
            prev = prev.prev;
        }
        return null;
    }

    public void updatePadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.second;
        // Stores the requested content padding, then passes it plus the card's own padding rect to
        // CardView.a; for example, left 8 with a padding of 2 gives 10.
        cardView.t.set(i, i2, i3, i4);
        Rect padding = cardView.s_3;
        CardView.a(cardView, i + padding.left, i2 + padding.top, i3 + padding.right, i4 + padding.bottom);
    }

    public void addParam(String key, Object value) {
        // For example, addParam("id", 7) adds "id=7".
        String result = StringUtils.concat3(key, "=", String.valueOf(value));
        ArrayList params = (ArrayList) this.second;
        params.add(result);
    }

    /**
     * Lazily creates the type 25 request store in first. An earlier interceptor of the same class
     * is removed from the list, and the new one goes to the end, so re-adding a class moves it
     * last.
     */
    public void addRequestInterceptor(HttpRequestInterceptor interceptor) {
        if (((TaggedHolder) this.first) == null) {
            this.first = new TaggedHolder(25);
        }
        TaggedHolder item = (TaggedHolder) this.first;
        HashMap map = (HashMap) item.second;
        Object previous = map.remove(interceptor.getClass());
        LinkedList linkedList = (LinkedList) item.first;
        if (previous != null) {
            linkedList.remove(previous);
        }
        map.put(interceptor.getClass(), interceptor);
        linkedList.addLast(interceptor);
    }

    @Override
    public void onFailure(Exception e) {
        SourceLoader generator = (SourceLoader) this.second;
        LoadResult loadResult = (LoadResult) this.first;
        LoadResult current = generator.activeLoad;
        if (current != null && current == loadResult) {
            loader.CacheKey originalKey = generator.originalKey;
            fetch.Fetcher fetcher = loadResult.encoder;
            core.DataOrigin origin = fetcher.getOrigin();
            generator.callback.onFetchFailed(originalKey, e, fetcher, origin);
        }
    }

    /**
     * Same replace-by-class logic as addRequestInterceptor, applied to the response store in
     * second.
     */
    public void addResponseInterceptor(HttpResponseInterceptor interceptor) {
        if (((TaggedHolder) this.second) == null) {
            this.second = new TaggedHolder(25);
        }
        TaggedHolder item = (TaggedHolder) this.second;
        HashMap map = (HashMap) item.second;
        Object previous = map.remove(interceptor.getClass());
        LinkedList linkedList = (LinkedList) item.first;
        if (previous != null) {
            linkedList.remove(previous);
        }
        map.put(interceptor.getClass(), interceptor);
        linkedList.addLast(interceptor);
    }

    @Override
    public void onSuccess(Object obj) {
        SourceLoader generator = (SourceLoader) this.second;
        LoadResult loadResult = (LoadResult) this.first;
        LoadResult current = generator.activeLoad;
        if (current != null && current == loadResult) {
            loader.CacheStrategy strategy = generator.helper.cacheStrategy;
            if (obj == null || !strategy.isCacheable(loadResult.encoder.getOrigin())) {
                core.CacheableKey key = loadResult.key;
                fetch.Fetcher fetcher = loadResult.encoder;
                core.DataOrigin origin = fetcher.getOrigin();
                loader.CacheKey originalKey = generator.originalKey;
                generator.callback.onFetchReady(key, obj, fetcher, origin, originalKey);
                return;
            }
            generator.pendingData = obj;
            generator.callback.reschedule();
        }
    }

    /**
     * Only attached nodes may enter the set; the throw null after illegalState ensures this path
     * never returns normally.
     */
    public void add(UiNode layoutNode) {
        if (layoutNode.isAttached()) {
            ((NodeSet) this.second).add(layoutNode);
        } else {
            errors.Errors.illegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    /**
     * With z true the node goes into both sets. Otherwise it goes only into second, and not at all
     * if first already holds it.
     */
    public void updateNode(UiNode layoutNode, boolean z) {
        TaggedHolder item = (TaggedHolder) this.second;
        TaggedHolder inner = (TaggedHolder) this.first;
        if (z) {
            inner.add(layoutNode);
            item.add(layoutNode);
            return;
        }
        NodeSet set = (NodeSet) inner.second;
        if (set.contains(layoutNode)) {
            return;
        }
        item.add(layoutNode);
    }

    public void addRequestInterceptors(HttpRequestInterceptor... interceptors) {
        if (((TaggedHolder) this.first) == null) {
            this.first = new TaggedHolder(25);
        }
        TaggedHolder taggedHolder = (TaggedHolder) this.first;
        taggedHolder.getClass();
        // Null entries are skipped; every other interceptor is handled as in
        // addRequestInterceptor, so the last one of a class wins and sits last.
        for (HttpRequestInterceptor interceptor : interceptors) {
            if (interceptor != null) {
                HashMap map = (HashMap) taggedHolder.second;
                Object previous = map.remove(interceptor.getClass());
                LinkedList linkedList = (LinkedList) taggedHolder.first;
                if (previous != null) {
                    linkedList.remove(previous);
                }
                map.put(interceptor.getClass(), interceptor);
                linkedList.addLast(interceptor);
            }
        }
    }

    /**
     * Copies both lists, so later additions do not reach the chain; a side that was never
     * configured is passed as null.
     */
    public httpchain.InterceptorChain copyInterceptorLists() {
        TaggedHolder requestHolder = (TaggedHolder) this.first;
        LinkedList requestList = null;
        LinkedList requestListCopy = requestHolder != null ? new LinkedList((LinkedList) requestHolder.first) : null;
        TaggedHolder responseHolder = (TaggedHolder) this.second;
        if (responseHolder != null) {
            requestList = new LinkedList((LinkedList) responseHolder.first);
        }
        return new httpchain.InterceptorChain(requestListCopy, requestList);
    }

    /**
     * The first set is always checked; the second only when virtualChild is false.
     */
    public boolean contains(UiNode node, boolean virtualChild) {
        boolean virtualContained = ((NodeSet) ((TaggedHolder) this.first).second).contains(node);
        if (!virtualChild) {
            virtualContained = virtualContained || ((NodeSet) ((TaggedHolder) this.second).second).contains(node);
        }
        return virtualContained;
    }

    /**
     * Finds or creates the group for safekey, calling offer on the key when a group already
     * exists. It moves the group to just after the head and removes and returns its last value, or
     * null if it has none.
     */
    public Object pollEntry(pool.PoolKey safekey) {
        HashMap map = (HashMap) this.second;
        pool.GroupEntry item = (pool.GroupEntry) map.get(safekey);
        if (item == null) {
            item = new pool.GroupEntry(safekey);
            map.put(safekey, item);
        } else {
            safekey.offer();
        }
        pool.GroupEntry before = item.prev;
        before.next = item.next;
        item.next.prev = before;
        // Relinks the group directly after the head, the end that removeLast reaches last.
        item.prev = (pool.GroupEntry) this.first;
        item.next = item.prev.next;
        item.next.prev = item;
        item.prev.next = item;
        ArrayList arrayList = item.values;
        int size = arrayList != null ? arrayList.size() : 0;
        Object obj = null;
        if (size > 0) {
            obj = item.values.remove(size - 1);
        }
        return obj;
    }

    /**
     * Picks how to create instances of a type, in this order: enum collection factories, then the
     * no-args constructor, then defaults for collection and map types, then an error factory for
     * interfaces and abstract classes, and finally a reflective factory built from the raw class.
     */
    public instances.InstanceFactory createAdapter(typing.TypeRef type) {
        instances.InstanceFactory adapter;
        Type reflectType = type.getType();
        Class rawType = type.getRawType();
        Map map = (Map) this.first;
        // An entry in first for the type or its raw class makes this throw ClassCastException
        // instead of building a factory.
        if (map.get(reflectType) != null || map.get(rawType) != null) {
            throw new ClassCastException();
        }
        if (EnumSet.class.isAssignableFrom(rawType)) {
            adapter = new webapi.EnumFactory(2, reflectType);
        } else if (rawType == EnumMap.class) {
            adapter = new webapi.EnumFactory(3, reflectType);
        } else {
            adapter = null;
        }
        if (adapter != null) {
            return adapter;
        }
        // The filter list in second is checked before any constructor is looked up.
        instances.AccessFilters.check((List) this.second);
        instances.InstanceFactory null_item_guard = null;
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            try {
                Constructor noArgsConstructor = rawType.getDeclaredConstructor(new Class[0]);
                RecordAccess logger = reflection.ReflectionSupport.recordAccess;
                String accessError;
                try {
                    // A failure here is not thrown; its message is kept in a FailingFactory
                    // returned in place of the constructor factory.
                    noArgsConstructor.setAccessible(true);
                    accessError = null;
                } catch (Exception e3) {
                    accessError = "Failed making constructor '" + reflection.ReflectionSupport.describe(noArgsConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e3.getMessage() + reflection.ReflectionSupport.hintFor(e3);
                }
                if (accessError != null) {
                    adapter = new FailingFactory(accessError, 4);
                    null_item_guard = adapter;
                } else {
                    adapter = new instantiation.ReflectiveFactory(10, noArgsConstructor);
                    null_item_guard = adapter;
                }
            } catch (NoSuchMethodException e4) {
                // no no-args constructor; fall back to the defaults below
            }
        }
        if (null_item_guard != null) {
            return null_item_guard;
        }
        // Tested from most specific to least, so a SortedSet matches before Set and a
        // ConcurrentNavigableMap before ConcurrentMap.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                null_item_guard = new collections.DefaultFactory(3);
            } else if (Set.class.isAssignableFrom(rawType)) {
                null_item_guard = new dialogimpl.ContainerFactory(4);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                null_item_guard = new TaggedFactory(4);
            } else {
                null_item_guard = new collections.DefaultFactory(4);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                null_item_guard = new dialogimpl.ContainerFactory(5);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                null_item_guard = new TaggedFactory(5);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                null_item_guard = new collections.DefaultFactory(5);
            } else if (!(reflectType instanceof ParameterizedType) || String.class.isAssignableFrom(typing.TypeRef.get(((ParameterizedType) reflectType).getActualTypeArguments()[0]).getRawType())) {
                null_item_guard = new TaggedFactory(6);
            } else {
                null_item_guard = new dialogimpl.ContainerFactory(6);
            }
        }
        if (null_item_guard != null) {
            return null_item_guard;
        }
        // Reached only when no constructor factory and no collection or map default was chosen.
        String errorMessage = instantiationError(rawType);
        if (errorMessage != null) {
            return new FailingFactory(errorMessage, 3);
        }
        return new instantiation.ReflectiveFactory(9, rawType);
    }

    public hostdata.HostCredentials getHostCredentials(HttpHost host) {
        return (hostdata.HostCredentials) ((ConcurrentHashMap) this.second).get(host);
    }

    public InlineContentMap getEntryValue() {
        return (InlineContentMap) ((MutableValue) this.second).getValue();
    }

    /**
     * Maps a cache key to the hex string of its message digest and remembers it in the bounded
     * cache. Each byte becomes two characters: 0x3F gives digits[3] followed by digits[15].
     */
    public String computeSafeKey(core.CacheableKey cacheKey) {
        String key;
        synchronized ((utilities.BoundedCache) this.first) {
            key = (String) ((utilities.BoundedCache) this.first).get(cacheKey);
        }
        // On a miss, a digest holder is borrowed from the pool, and the finally block returns it
        // even if writeTo throws.
        if (key == null) {
            keys.DigestHolder hasher = (keys.DigestHolder) ((poolsupport.SyncPool) this.second).acquire();
            try {
                cacheKey.writeTo(hasher.messageDigest);
                byte[] bytes = hasher.messageDigest.digest();
                char[] hexBuffer = utilities.HexChars.buffer;
                // The shared buffer stays locked while it is filled and copied; the whole buffer
                // is copied, so its length must be twice the digest length.
                synchronized (hexBuffer) {
                    for (int i = 0; i < bytes.length; i++) {
                        int b = bytes[i] & 255;
                        int i2 = i * 2;
                        char[] hexDigits = utilities.HexChars.digits;
                        hexBuffer[i2] = hexDigits[b >>> 4];
                        hexBuffer[i2 + 1] = hexDigits[b & 15];
                    }
                    key = new String(hexBuffer);
                }
            } finally {
                ((poolsupport.SyncPool) this.second).release(hasher);
            }
        }
        // The key is stored again even after a cache hit.
        synchronized ((utilities.BoundedCache) this.first) {
            ((utilities.BoundedCache) this.first).put(cacheKey, key);
        }
        return key;
    }

    public hostdata.HostCache getHostCache(HttpHost host) {
        return (hostdata.HostCache) ((ConcurrentHashMap) this.first).get(host);
    }

    /**
     * Looks up a string resource by name in the package captured by the Context constructor,
     * returning null when getIdentifier gives 0.
     */
    public String getStringResource(String str) {
        Resources resources = (Resources) this.first;
        int id = resources.getIdentifier(str, "string", (String) this.second);
        if (id == 0) {
            return null;
        }
        return resources.getString(id);
    }

    @Override // java.lang.Object
    public String toString() {
        // Formats by type: 1 as Name{params}, 5 as the map, 7 as lower and upper bounds, 14 as
        // each group key with its value count, 16 as the node set.
        switch (this.type) {
            case 1:
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.first.getClass().getSimpleName());
                builder.append('{');
                ArrayList params = (ArrayList) this.second;
                int size = params.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) params.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            case 5:
                return ((Map) this.first).toString();
            case 7:
                return "Bounds{lower=" + ((shared.InsetsCompat) this.first) + " upper=" + ((shared.InsetsCompat) this.second) + "}";
            case 14:
                StringBuilder builder2 = new StringBuilder("GroupedLinkedMap( ");
                pool.GroupEntry head = (pool.GroupEntry) this.first;
                pool.GroupEntry current = head.next;
                boolean modified = false;
                while (!current.equals(head)) {
                    modified = true;
                    builder2.append('{');
                    builder2.append(current.key);
                    builder2.append(':');
                    ArrayList arrayList = current.values;
                    builder2.append(arrayList != null ? arrayList.size() : 0);
                    builder2.append("}, ");
                    current = current.next;
                }
                if (modified) {
                    // Drops the trailing ", "; two groups give GroupedLinkedMap( {a:2}, {b:0} ).
                    builder2.delete(builder2.length() - 2, builder2.length());
                }
                builder2.append(" )");
                return builder2.toString();
            case 16:
                return ((NodeSet) this.second).toString();
            default:
                return super.toString();
        }
    }

    /**
     * True while either set of the type 17 pair holds a node.
     */
    public boolean hasPendingNodes() {
        if (!((NodeSet) ((TaggedHolder) this.second).second).isEmpty() || !((NodeSet) ((TaggedHolder) this.first).second).isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Logs the message, then routes a named event. Params whose "_o" value is "clx" go to the
     * listener in first, and all others go to the recorder in second. A bundle without a name is
     * ignored, and missing params become an empty Bundle.
     */
    public void onMessageReceived(int i, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            if ("clx".equals(bundle2.getString("_o"))) {
                analytics.EventListener listener = (t_2) this.first;
                if (listener != null) {
                    listener.onEvent(bundle2, string);
                    return;
                }
                return;
            }
            analytics.EventListener recorder = (analyticsevents.EventRecorder) this.second;
            if (recorder != null) {
                recorder.onEvent(bundle2, string);
            }
        }
    }

    /**
     * Status 0 posts the value to the callback through the handler; any other status posts a
     * runnable that carries the status.
     */
    public void onFetchResult(fetchresult.FetchOutcome result) {
        int status = result.status;
        Handler handler = (Handler) this.second;
        callbacks.ResultCallback callback = (callbacks.ResultCallback) this.first;
        if (status == 0) {
            handler.post(new tasks.TaggedRunnable(28, callback, result.value));
        } else {
            handler.post(new runnables.CodeRunnable(status, 3, callback));
        }
    }

    /**
     * Adds obj to the group for key. When no group exists, a new one is linked just before the
     * head, the end removeLast checks first. When a group exists, offer is called on the passed
     * key instead, and the group keeps its place.
     */
    public void put(pool.PoolKey key, Object obj) {
        HashMap map = (HashMap) this.second;
        pool.GroupEntry entry = (pool.GroupEntry) map.get(key);
        if (entry == null) {
            entry = new pool.GroupEntry(key);
            entry.prev = entry;
            entry.prev = ((pool.GroupEntry) this.first).prev;
            entry.next = (pool.GroupEntry) this.first;
            pool.GroupEntry e = entry.prev;
            e.next = entry;
            entry.next.prev = entry;
            map.put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(obj);
    }

    /**
     * Drops one interested thread from the lock for safeKey under this holder's monitor: a count
     * of 2 becomes 1 and the entry stays, while 1 becomes 0 and it is removed. A removed entry
     * goes back to the pool only while the pool queue holds fewer than 10. The lock itself is
     * unlocked after leaving the monitor.
     */
    public void releaseLock(String safeKey) {
        keys.LockEntry lock;
        synchronized (this) {
            Object obj = ((HashMap) this.first).get(safeKey);
            validation.Validate.requireNonNull("Argument must not be null", obj);
            lock = (keys.LockEntry) obj;
            int i = lock.interestedThreads;
            if (i >= 1) {
                int sub = i - 1;
                lock.interestedThreads = sub;
                if (sub == 0) {
                    keys.LockEntry removed = (keys.LockEntry) ((HashMap) this.first).remove(safeKey);
                    if (!removed.equals(lock)) {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lock + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                    }
                    lockpool.LockPool pool = (lockpool.LockPool) this.second;
                    synchronized (pool.queue) {
                        if (pool.queue.size() < 10) {
                            pool.queue.offer(removed);
                        }
                    }
                }
            } else {
                // A count below 1 means a release with no matching hold.
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lock.interestedThreads);
            }
        }
        lock.lock.unlock();
    }

    /**
     * Like add, only attached nodes are accepted; the set's own result is returned.
     */
    public boolean remove(UiNode node) {
        if (node.isAttached()) {
            return ((NodeSet) this.second).remove(node);
        }
        errors.Errors.illegalState("DepthSortedSet.remove called on an unattached node");
        throw null;
    }
}

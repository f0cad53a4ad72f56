/*
 * Gathers many unrelated helpers into one class whose behavior depends on which constructor built
 * it: kind tags the role, and the untyped owner and state fields hold that role's collaborators,
 * which each method casts back to the types it expects. Roles include an alias-method sampler,
 * fragment lifecycle forwarding, seek-bar drawable tiling, emoji text watching and span building,
 * an action-mode wrapper, a transport backend registry, and a key-package store that imports,
 * looks up and sends 70-byte key payloads over direct text or datagram links. A method called on
 * an instance built for another role generally fails at its first cast, so each method belongs
 * with its matching constructor. Several roles fill state lazily, caching a map, bitmap, spannable
 * or the last failure message on first use.
 */
package unnamed

import android.animation.Animator
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.BaseBundle
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.Choreographer
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.EditText
import com.norlalio.alberich.codebook.FullKeyFingerprint
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Intrinsics

class ViewHelper : ActionModeCallback, ValueProvider, CancelListener, EmojiCallback, DuplicatePolicy, KeyedEventDispatcher {
	/**
	 * Role tag set by every constructor; initAttributes branches on it (1 means a seek bar,
	 * anything else an EditText), while other methods rely on the casts of owner and state
	 * instead.
	 */
	@JvmField
	val kind: Int

	/**
	 * First collaborator of the current role, such as the seek bar, the DeviceSession, the store's
	 * loader lambda or the latest EditorValue; processMatch and applyEdits replace it with their
	 * results.
	 */
	@JvmField
	var owner: Any? = null

	/**
	 * Second collaborator or lazily filled cache: a Lazy, a backend map, the first tiled bitmap,
	 * an annotation map, an EditBuffer, or the text of the last send failure.
	 */
	@JvmField
	var state: Any? = null

	// Builds alias-method tables: owner holds the probabilities, state the aliases.
	constructor(weights: DoubleArray) {
		// Worked example for weights [1, 3]: total 4, scaled [0.5, 1.5]; slot 1 goes to large and
		// slot 0 to small; pairing sets probability[0]=0.5, alias[0]=1 and
		// scaled[1]=0.5-1+1.5=1.0, so slot 1 returns to large and is later given probability 1.0.
		this.kind = 27
		val count = weights.size
		var index = 0
		var total = 0.0
		for (weight in weights) {
			total += weight
		}
		val scaled = DoubleArray(count)
		while (index < count) {
			// Scaling by count/total makes the scaled values average exactly 1, so each column
			// fills to height 1 from at most two outcomes. An empty weight array leaves both
			// tables empty.
			scaled[index] = weights[index] * count / total
			++index
		}
		val small = ArrayDeque<Any?>()
		val large = ArrayDeque<Any?>()
		var slot = count - 1
		// Walks slots from the end so that, with removeLast, the lowest slot numbers are taken
		// first.
		while (-1 < slot) {
			if (scaled[slot] < 1.0) small.addLast(slot) else large.addLast(slot)
			--slot
		}
		this.owner = DoubleArray(count)
		this.state = IntArray(count)
		while (!small.isEmpty() && !large.isEmpty()) {
			val less = (small.removeLast() as Number).toInt()
			val more = (large.removeLast() as Number).toInt()
			(this.owner as DoubleArray)[less] = scaled[less]
			(this.state as IntArray)[less] = more
			val moreProbability = scaled[more]
			// The larger outcome gives up (1 - scaled[less]) of its mass to fill the smaller one's
			// column, then is requeued as small or large by what remains.
			scaled[more] = scaled[less] - 1.0 + moreProbability
			if (scaled[more] < 1.0) {
				small.addLast(more)
				continue
			}
			large.addLast(more)
		}
		// Leftovers in either queue differ from 1 only by rounding, so their probability is set to
		// 1 and their column needs no alias.
		while (!large.isEmpty()) {
			(this.owner as DoubleArray)[(large.removeLast() as Number).toInt()] = 1.0
		}
		while (!small.isEmpty()) {
			(this.owner as DoubleArray)[(small.removeLast() as Number).toInt()] = 1.0
		}
	}

	constructor(kind: Int) {
		this.kind = kind
		// Each listed kind gets the fresh containers its role expects; every kind not listed gets
		// two HashMaps.
		when (kind) {
			5 -> {
				this.owner = Choreographer.getInstance()
				this.state = Looper.myLooper()
			}

			13 -> {
				this.owner = IntHolder(0)
				this.state = IntHolder(0)
			}

			// Kind 14 pairs an item list in owner with a position array in state that addItem
			// grows; the five starting slots read NaN until written.
			14 -> {
				this.owner = ArrayList<Any?>()
				val positions = FloatArray(5)
				var index = 0
				while (index < 5) {
					positions[index] = Float.NaN
					++index
				}
				this.state = positions
			}

			26 -> {
				this.owner = ArrayDeque<Any?>()
				this.state = HashSet<Any?>()
			}

			// Kind 29 keeps subscribers in owner and per-scope pending subscribers in state, both
			// read by dispatchEvent.
			29 -> {
				this.owner = ScopeMap()
				this.state = ScopeMap()
			}

			else -> {
				this.owner = HashMap<Any?, Any?>()
				this.state = HashMap<Any?, Any?>()
			}
		}
	}

	constructor(kind: Int, flag: Boolean) {
		// The flag is not stored; owner and state stay null.
		this.kind = kind
	}

	constructor(kind: Int, owner: Any?, state: Any?) {
		this.kind = kind
		this.owner = owner
		this.state = state
	}

	constructor(kind: Int, owner: Any?) {
		this.kind = kind
		this.state = null
		this.owner = owner
	}

	constructor(messenger: DeviceSession, tracker: ReplayLog) {
		// state starts as an empty string and later holds the reason for the last failed send,
		// written by sendRequest and pullDirect.
		this.kind = 9
		ArrayList<Any?>()
		this.owner = messenger
		this.state = ""
	}

	constructor(settingsOwner: SettingsOwner, settings: Settings) {
		this.kind = 21
		this.owner = settingsOwner
		// Wrapped in an already-initialized Lazy so getSettings reads it through the same Lazy
		// cast used by getInputMethodManager.
		this.state = lazyOf(settings)
	}

	constructor(absSeekBar: AbsSeekBar) {
		this.kind = 1
		// state stays null until tileDrawable caches the first bitmap it tiles.
		this.owner = absSeekBar
	}

	constructor(editText: EditText, kind: Int) {
		this.kind = kind
		when (kind) {
			16 -> {
				this.owner = editText
				// Kind 16 keeps the watcher in state, where setMonitoring later reaches it through
				// another instance's HelperHolder.
				val watcher = EmojiWatcher(editText)
				this.state = watcher
				editText.addTextChangedListener(watcher)
				// Double-checked locking builds the shared editable factory once per process; the
				// lookup of the platform change-watcher class is tried once, and a failed lookup
				// still leaves the factory installed.
				if (WatcherEditableFactory.instance == null) {
					synchronized(WatcherEditableFactory.lock) {
						if (WatcherEditableFactory.instance == null) {
							val factory = WatcherEditableFactory()
							try {
								WatcherEditableFactory.watcherClass = Class.forName(
									"android.text.DynamicLayout\u0024ChangeWatcher", false,
									WatcherEditableFactory::class.java.classLoader
								)
							} catch (e: Throwable) {
							}
							WatcherEditableFactory.instance = factory
						}
					}
				}
				// Every kind-16 EditText receives this same factory instance.
				editText.setEditableFactory(WatcherEditableFactory.instance)
			}

			else -> {
				this.owner = editText
				// Every other kind stores a HelperHolder, which wrapKeyListener,
				// wrapInputConnection and setMonitoring use to reach the paired helper.
				this.state = HelperHolder(editText)
			}
		}
	}

	constructor(manager: FragmentManager) {
		this.kind = 20
		// Kind 20 holds the registered lifecycle listeners in owner and the FragmentManager in
		// state, as every dispatch method expects.
		this.owner = CopyOnWriteArrayList<Any?>()
		this.state = manager
	}

	constructor(view: View) {
		this.kind = 0
		this.owner = view
		// The Lazy defers building the value until getInputMethodManager first reads it.
		this.state = lazy(HelperFactory(10, this))
	}

	constructor(keySelector: KeySelector) {
		this.kind = 22
		this.owner = keySelector
		// Kind 22: limitPerKey and sameKey group elements by the selector's key, with this map
		// holding the per-key counts.
		this.state = CountMap()
	}

	constructor(animator: Animator) {
		this.kind = 19
		this.owner = null
		// owner is left null here.
		this.state = animator
	}

	constructor(delegate: CompatDelegate, callback: ActionModeCallback) {
		this.kind = 6
		// Kind 6 wraps an action-mode callback; the delegate in state receives inset requests and
		// cleanup around the wrapped calls.
		this.state = delegate
		this.owner = callback
	}

	fun dispatchCreate(bl: Boolean) {
		// Forwards the event to the parent fragment's manager first, when there is a parent. The
		// call returns normally only when the listener list is empty: a null first entry throws
		// NullPointerException whatever bl is, and any other first entry goes to
		// Failures.failUnreachable. The other dispatch methods below follow this same pattern.
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchCreate(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchActivityCreated(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchActivityCreated(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchStart(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchStart(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchResume(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchResume(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun loadPayload(channel: NetworkConfig, spec: SlotInfo): ByteArray? {
		// Finds the channel's profile among the filtered entries, then the stored epoch whose
		// slotId equals the date key for spec; any step that finds nothing returns null.
		val profile = this.getEntries().firstOrNull { Intrinsics.areEqual(it.id, channel.alberichId) }
		if (profile != null) {
			val storageKey = CodebookTools.formatDateKey(spec)
			val stored = profile.sparseEpochs.filterIsInstance<SparseEpoch>().firstOrNull { Intrinsics.areEqual(it.slotId, storageKey) }
			if (stored != null) {
				val payload = stored.key ?: return null
				// Re-serializes the stored key; only a successful 70-byte result is returned, so a
				// key of any other length reads as absent.
				val keyResult = EnigmaCodec.serializeKey(payload)
				if (keyResult is DecodeSuccess) {
					val bytes = keyResult.value as ByteArray
					if (bytes.size == 70) {
						return bytes
					}
					return null
				}
			}
			return null
		}
		return null
	}

	fun loadBackendFactory(name: String?): CctBackendFactory? {
		// The backend map is built once and cached in state, including an empty map when metadata
		// is missing, so later calls never read the service metadata again.
		if (this.state as Map<*, *>? == null) {
			val context = this.owner as Context
			var bundle: BaseBundle?
			try {
				val packageManager = context.packageManager
				if (packageManager == null) {
					Log.w("BackendRegistry", "Context has no PackageManager.")
					bundle = null
				} else {
					val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
						ComponentName(context, TransportBackendDiscovery::class.java), 128
					)
					if (serviceInfo != null) {
						bundle = serviceInfo.metaData
					} else {
						Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
						bundle = null
					}
				}
			} catch (e: PackageManager.NameNotFoundException) {
				Log.w("BackendRegistry", "Application info not found.")
				bundle = null
			}
			val map: Map<*, *>
			if (bundle == null) {
				Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
				map = Collections.EMPTY_MAP
			} else {
				val backends = HashMap<String, String>()
				// Each metadata entry named backend:<class> with a comma-separated string value
				// maps every trimmed, non-empty name to the text after the 8-character prefix.
				// Example: backend:com.x.F = "cct, gcs" yields cct→com.x.F and gcs→com.x.F;
				// non-string values are skipped, and a name listed under two keys keeps the value
				// of whichever key is visited last.
				for (key in bundle.keySet()) {
					val value = bundle.get(key)
					if (value is String && key.startsWith("backend:")) {
						for (part in value.split(",")) {
							val trimmed = part.trim { it <= ' ' }
							if (trimmed.isNotEmpty()) {
								backends[trimmed] = key.substring(8)
							}
						}
					}
				}
				map = backends
			}
			this.state = map
		}
		// An unknown or null name returns null without any reflection.
		val className = (this.state as Map<*, *>)[name] as String? ?: return null
		// Needs a no-argument constructor on a class extending CctBackendFactory; the listed
		// reflection failures are logged and end in a null result.
		try {
			return Class.forName(className).asSubclass(CctBackendFactory::class.java)
				.getDeclaredConstructor().newInstance()
		} catch (e: ClassNotFoundException) {
			Log.w("BackendRegistry", "Class " + className + " is not found.", e)
		} catch (e: IllegalAccessException) {
			Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
		} catch (e: InstantiationException) {
			Log.w("BackendRegistry", "Could not instantiate " + className + ".", e)
		} catch (e: NoSuchMethodException) {
			Log.w("BackendRegistry", "Could not instantiate " + className, e)
		} catch (e: InvocationTargetException) {
			Log.w("BackendRegistry", "Could not instantiate " + className, e)
		}
		return null
	}

	fun getInputMethodManager(): InputMethodManager {
		// Reads the Lazy stored by the View constructor; the first call builds the value.
		return (this.state as Lazy<*>).value as InputMethodManager
	}

	fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
		// Number listeners and null pass through unchanged, an EmojiKeyListener is not wrapped
		// twice, and any other listener is wrapped once. The cast below requires state to be a
		// HelperHolder holding a ViewHelper.
		if (keyListener !is NumberKeyListener) {
			(this.state as HelperHolder).helper as ViewHelper
			if (keyListener is EmojiKeyListener) return keyListener
			if (keyListener == null) return null
			if (keyListener is NumberKeyListener) return keyListener
			return EmojiKeyListener(keyListener)
		}
		return keyListener
	}

	fun getSettings(): Settings {
		return (this.state as Lazy<*>).value as Settings
	}

	fun hasCachedEntry(channel: NetworkConfig, spec: SlotInfo): Boolean {
		// Same profile and slot lookup as loadPayload, but true whenever the epoch has any key,
		// without the 70-byte check.
		val profile = this.getEntries().firstOrNull { Intrinsics.areEqual(it.id, channel.alberichId) }
		if (profile != null) {
			val storageKey = CodebookTools.formatDateKey(spec)
			val stored = profile.sparseEpochs.filterIsInstance<SparseEpoch>().firstOrNull { Intrinsics.areEqual(it.slotId, storageKey) }
			return stored?.key != null
		}
		return false
	}

	fun importBlitzPackage(
		channel: NetworkConfig,
		spec: SlotInfo,
		data: ByteArray,
		generation: Int,
		source: String,
		tracker: ReplayLog,
		receivedAt: Long
	): ImportResult? {
		// Import order: profile lookup, key parse, 70-byte serialize check, source check, replay
		// tracking, then save. A parse or size failure gives MALFORMED and a missing profile
		// WRONG_NETWORK.
		val secret = channel.id
		val distributor = channel.distributor
		val tracked = tracker.entries
		val profile = this.getEntries().firstOrNull { Intrinsics.areEqual(it.id, channel.alberichId) }
		val wrongNetwork = ImportResult.WRONG_NETWORK
		if (profile == null) return wrongNetwork
		val stored = profile.sparseEpochs.filterIsInstance<SparseEpoch>()
		val parsed = EnigmaCodec.parseKey(data)
		val malformed = ImportResult.MALFORMED
		if (parsed !is DecodeSuccess) return malformed
		val payload = parsed.value as PublicKeyData
		val keyResult = EnigmaCodec.serializeKey(payload)
		if (keyResult is DecodeSuccess) {
			val key = keyResult.value as ByteArray
			if (key.size == 70) {
				val fingerprint = FullKeyFingerprint.fingerprint(payload)
				val blankDistributor = distributor.isBlank()
				val wrongSource = ImportResult.WRONG_SOURCE
				// A non-blank distributor must start with the source, ignoring case, unless the
				// source is local; a blank distributor accepts any source.
				if (!blankDistributor && source != "local" && !distributor.startsWith(source, ignoreCase = true)) return wrongSource
				val storageKey = CodebookTools.formatDateKey(spec)
				val existing = stored.firstOrNull { Intrinsics.areEqual(it.slotId, storageKey) }
				// Maps the slot profile's ordinal to a validity window: 0→H24, 1→H4, 2→H1.
				val window = when (spec.profile.ordinal) {
					0 -> ValidityPeriod.H24
					1 -> ValidityPeriod.H4
					2 -> ValidityPeriod.H1
					else -> {
						throw NoWhenBranchMatchedException()
						return null
					}
				}
				val slot = spec.absoluteIndex
				// The replay digest is the first 8 bytes of the SHA-256 of the serialized key,
				// hex-encoded before it is stored or compared.
				val digest = MessageDigest.getInstance("SHA-256").digest(key)
				val shortDigest = Arrays.copyOf(digest, 8)
				// Restored into the tracker if the profile cannot be saved.
				val snapshot = tracked.values.toList()
				val checkDistributor = !distributor.isBlank() && source != "local"
				// Both sides take the first 8 bytes of the channel id, so the check holds whenever
				// the id has at least 8 bytes; a shorter id yields WRONG_NETWORK.
				val sameNetwork = if (secret.size >= 8 && secret.size >= 8) {
					Arrays.equals(Arrays.copyOf(secret, 8), Arrays.copyOf(secret, 8))
				} else {
					false
				}
				val outcome: TrackOutcome
				if (sameNetwork) {
					if (checkDistributor && !distributor.lowercase(Locale.ROOT).startsWith(
							source.lowercase(Locale.ROOT)
						)
					) {
						outcome = TrackOutcome.WRONG_DISTRIBUTOR
					} else {
						// Tracker entries are keyed by channel id, window id and slot index joined
						// with '|'.
						val trackerKey = channel.id() + "|" + window.id + "|" + slot
						val entry = tracked[trackerKey]
						val digestHex = shortDigest.toHexString()
						// No entry, or a higher generation, is ACCEPTED and overwrites the entry;
						// a lower generation is STALE_GENERATION; an equal generation is DUPLICATE
						// with the same digest and CONFLICT with a different one. Example: stored
						// generation 2, incoming 3 → accepted; incoming 2 with a new digest →
						// conflict.
						if (entry == null) {
							tracked.put(trackerKey, ReplayEntry(channel.id(), slot, generation, digestHex, window.id))
							outcome = TrackOutcome.ACCEPTED
						} else {
							val previousDigest = entry.fingerprint
							val previousGeneration = entry.generation
							if (generation < previousGeneration) {
								outcome = TrackOutcome.STALE_GENERATION
							} else if (generation == previousGeneration && digestHex == previousDigest) {
								outcome = TrackOutcome.DUPLICATE
							} else if (generation == previousGeneration && digestHex != previousDigest) {
								outcome = TrackOutcome.CONFLICT
							} else {
								tracked.put(trackerKey, ReplayEntry(channel.id(), slot, generation, digestHex, window.id))
								outcome = TrackOutcome.ACCEPTED
							}
						}
					}
				} else {
					outcome = TrackOutcome.WRONG_NETWORK
				}
				// A duplicate whose package is missing locally is imported again.
				val reimport = outcome == TrackOutcome.DUPLICATE && existing == null
				val already = ImportResult.ALREADY
				// An accepted package whose fingerprint matches the stored epoch reports ALREADY,
				// and the tracker entry written above is kept.
				if (outcome == TrackOutcome.ACCEPTED && Intrinsics.areEqual(existing?.fingerprint, fingerprint)) {
					return already
				}
				// Every outcome other than acceptance or a reimportable duplicate maps straight to
				// its ImportResult here.
				if (outcome != TrackOutcome.ACCEPTED && !reimport) {
					if (outcome == TrackOutcome.DUPLICATE) return already
					if (outcome == TrackOutcome.STALE_GENERATION) return ImportResult.STALE
					if (outcome == TrackOutcome.CONFLICT) return ImportResult.CONFLICT
					if (outcome == TrackOutcome.WRONG_DISTRIBUTOR) return wrongSource
					return wrongNetwork
				}
				// The new epoch is marked BLITZ_RECEIVED and keeps at most the first 8 characters
				// of the source.
				val received = SparseEpoch(
					CodebookTools.formatDateKey(spec), fingerprint, payload, "BLITZ_RECEIVED", receivedAt,
					source.take(8)
				)
				// Any epoch in the same slot is replaced; the received one goes first in the new
				// list.
				val others = ArrayList<SparseEpoch>()
				for (item in stored) {
					if (!Intrinsics.areEqual(item.slotId, received.slotId)) {
						others.add(item)
					}
				}
				val updated = KeyNetwork.copy(profile, null, null, 0, null, null, null, ArrayList(listOf(received) + others), 255)
				// The full, unfiltered list from the loader is rewritten with the updated profile
				// swapped in by id and then handed to the saver; any exception there becomes
				// STORAGE_FAILED.
				try {
					val save = this.state as (Any?) -> Any?
					val profiles = (this.owner as () -> Any?).invoke() as Iterable<KeyNetwork>
					val newList = ArrayList<KeyNetwork>()
					for (item in profiles) {
						newList.add(if (Intrinsics.areEqual(item.id, profile.id)) updated else item)
					}
					save.invoke(newList)
					return ImportResult.IMPORTED
				} catch (e: Exception) {
					tracker.restore(snapshot)
					return ImportResult.STORAGE_FAILED
				}
			}
		}
		return malformed
	}

	fun initAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
		when (this.kind) {
			1 -> {
				val absSeekBar = this.owner as AbsSeekBar
				val styled = StyledAttributes.obtain(absSeekBar.context, attributeSet, styleAttrs, defStyleAttr)
				var drawable = styled.drawableAt(0)
				if (drawable != null) {
					// Animated indeterminate drawables are rebuilt frame by frame so each frame
					// gets the tiled, clipped form; every frame and the new animation are set to
					// level 10000.
					if (drawable is AnimationDrawable) {
						val source = drawable
						val frames = source.numberOfFrames
						val tiled = AnimationDrawable()
						tiled.isOneShot = source.isOneShot
						for (index in 0 until frames) {
							val frame = this.tileDrawable(source.getFrame(index), true)!!
							frame.level = 10000
							tiled.addFrame(frame, source.getDuration(index))
						}
						tiled.level = 10000
						drawable = tiled
					}
					absSeekBar.indeterminateDrawable = drawable
				}
				val progress = styled.drawableAt(1)
				if (progress != null) {
					absSeekBar.progressDrawable = this.tileDrawable(progress, false)
				}
				// Recycled only after both drawables have been read.
				styled.recycle()
			}

			else -> {
				val typedArray: TypedArray =
					(this.owner as EditText).context.obtainStyledAttributes(attributeSet, Styleables.textAttrs, defStyleAttr, 0)
				// Attribute index 14 defaults to true when absent, and the array is recycled even
				// if reading it throws.
				val monitoring = try {
					if (typedArray.hasValue(14)) typedArray.getBoolean(14, true) else true
				} finally {
					typedArray.recycle()
				}
				this.setMonitoring(monitoring)
			}
		}
	}

	/** The stored key networks, as the store's loader (owner) gives them. */
	fun load(): List<KeyNetwork> = ((this.owner as () -> Any?).invoke() as Iterable<*>).map { it as KeyNetwork }

	/** Hands the key networks to the store's saver (state); a failed write throws. */
	fun save(profiles: List<KeyNetwork>) {
		(this.state as (Any?) -> Any?).invoke(profiles)
	}

	fun getEntries(): ArrayList<KeyNetwork> {
		// Keeps only profiles that have a timebook or are modernV3; every id lookup in this class
		// goes through this filter, while importBlitzPackage saves the unfiltered list.
		val profiles = (this.owner as () -> Any?).invoke() as Iterable<*>
		val result = ArrayList<KeyNetwork>()
		for (element in profiles) {
			val profile = element as KeyNetwork
			if (profile.timebook == null && !profile.modernV3) continue
			result.add(profile)
		}
		return result
	}

	fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): EmojiInputConnection? {
		// A null connection stays null; an existing EmojiInputConnection is returned as is, and
		// anything else is wrapped around the helper's EditText.
		val holder = this.state as HelperHolder
		val wrapped: InputConnection?
		if (inputConnection == null) {
			wrapped = null
		} else {
			val helper = holder.helper as ViewHelper
			wrapped = if (inputConnection !is EmojiInputConnection) {
				EmojiInputConnection(editorInfo, inputConnection, helper.owner as EditText)
			} else {
				inputConnection
			}
		}
		return wrapped as EmojiInputConnection?
	}

	fun onTypefaceResult(result: TypefaceResult) {
		// Status 0 posts the typeface to the callback through the executor; any other status posts
		// a failure task carrying that status.
		val executor = this.state as CallbackExecutor
		val callback = this.owner as FontCallback
		val status = result.status
		if (status == 0) {
			val typeface = result.typeface
			executor.execute(CallbackTask(4, callback, typeface, false))
			return
		}
		executor.execute(FailureTask(callback, status))
	}

	suspend fun sendRequest(
		sequence: Int,
		timestamp: Long,
		channel: NetworkConfig,
		recipient: ContactRecord,
		payload: ByteArray
	): MessageStatus? {
		// Only 70-byte payloads are sent; on failure state records a short reason, such as the
		// payload size.
		val messenger = this.owner as DeviceSession
		val failed = MessageStatus.FAILED
		if (payload.size != 70) {
			this.state = "size " + payload.size
			return failed
		}
		val secret = channel.id
		val window = channel.profile
		// The frame carries the channel id, profile, timestamp, sequence, payload and the
		// payload's fingerprint.
		val frame = BlobCodec.encode(FullProfileCode(secret, window, timestamp, sequence, payload, BlobCodec.fingerprint(payload)))
		// Transport ordinal 0 sends Base64 text directly; ordinal 1 falls past the when and sends
		// the raw frame as a datagram over the link found by linkIdFor.
		when (channel.transport.ordinal) {
			0 -> {
				val text = Base642.encode(frame)
				// Text over 159 characters is refused: a 160-character encoding fails and leaves
				// "DIRECT overflow 160" in state.
				if (text.length > 159) {
					this.state = "DIRECT overflow " + text.length
					return failed
				}
				return messenger.sendMessage(recipient, text)
			}

			1 -> {
			}

			else -> {
				throw NoWhenBranchMatchedException()
				return null
			}
		}
		// A missing link or a datagram send that returns false both yield FAILED.
		val linkId = this.linkIdFor(channel) ?: return failed
		if (messenger.sendDatagram(linkId, frame)) {
			return MessageStatus.SENT
		}
		return failed
	}

	suspend fun pushDirect(channel: NetworkConfig, recipient: ContactRecord, timestamp: Long): MessageStatus? {
		// Sends a short frame with timestamp, profile and channel id; unlike sendRequest, direct
		// text has no length limit and goes through sendUnconfirmed.
		val messenger = this.owner as DeviceSession
		val failed = MessageStatus.FAILED
		val secret = channel.id
		val window = channel.profile
		val frame = BlobCodec.encode(BasicProfileCode(timestamp, window, secret))
		when (channel.transport.ordinal) {
			0 -> {
				val text = Base642.encode(frame)
				return messenger.sendUnconfirmed(recipient, text)
			}

			1 -> {
			}

			else -> {
				throw NoWhenBranchMatchedException()
				return null
			}
		}
		val linkId = this.linkIdFor(channel) ?: return failed
		if (messenger.sendDatagram(linkId, frame)) {
			return MessageStatus.SENT
		}
		return failed
	}

	suspend fun pullDirect(channel: NetworkConfig, recipient: ContactRecord, timestamp: Long): MessageStatus {
		// Only the direct transport is supported; any other transport records the reason in state
		// and fails.
		if (channel.transport != TransportMode.DIRECT) {
			this.state = "pull not direct"
			return MessageStatus.FAILED
		}
		val secret = channel.id
		val window = channel.profile
		val text = Base642.encode(BlobCodec.encode(BasicProfileCode(timestamp, window, secret)))
		return (this.owner as DeviceSession).sendMessage(recipient, text)
	}

	fun setMonitoring(enabled: Boolean) {
		// Reaches the watcher through the HelperHolder; nothing changes when the flag already
		// matches.
		val watcher = ((this.state as HelperHolder).helper as ViewHelper).state as EmojiWatcher
		if (watcher.enabled != enabled) {
			// Removes the pending init callback from the registry under its write lock before the
			// flag changes.
			if (watcher.initCallback != null) {
				val registry = EmojiRegistry.get()
				val callback = watcher.initCallback
				requireNotNull(callback) { "initCallback cannot be null" }
				val lock = registry.lock
				lock.writeLock().lock()
				try {
					registry.callbacks.remove(callback)
				} finally {
					lock.writeLock().unlock()
				}
			}
			watcher.enabled = enabled
			// Turning monitoring on re-applies the registry's current load state to the EditText.
			if (enabled) {
				EmojiWatcher.applyState(watcher.editText, EmojiRegistry.get().loadState())
			}
		}
	}

	fun tileDrawable(drawable: Drawable?, clip: Boolean): Drawable? {
		// Layer drawables are rebuilt layer by layer, clipping only progress and secondaryProgress
		// layers, and each layer's id, gravity, size and insets are copied to the new drawable.
		if (drawable is LayerDrawable) {
			val count = drawable.numberOfLayers
			val layers = arrayOfNulls<Drawable>(count)
			for (index in 0 until count) {
				val id = drawable.getId(index)
				layers[index] = this.tileDrawable(
					drawable.getDrawable(index),
					id == android.R.id.progress || id == android.R.id.secondaryProgress
				)
			}
			val layerDrawable = LayerDrawable(layers)
			for (index in 0 until count) {
				layerDrawable.setId(index, drawable.getId(index))
				layerDrawable.setLayerGravity(index, drawable.getLayerGravity(index))
				layerDrawable.setLayerWidth(index, drawable.getLayerWidth(index))
				layerDrawable.setLayerHeight(index, drawable.getLayerHeight(index))
				layerDrawable.setLayerInsetLeft(index, drawable.getLayerInsetLeft(index))
				layerDrawable.setLayerInsetRight(index, drawable.getLayerInsetRight(index))
				layerDrawable.setLayerInsetTop(index, drawable.getLayerInsetTop(index))
				layerDrawable.setLayerInsetBottom(index, drawable.getLayerInsetBottom(index))
				layerDrawable.setLayerInsetStart(index, drawable.getLayerInsetStart(index))
				layerDrawable.setLayerInsetEnd(index, drawable.getLayerInsetEnd(index))
			}
			return layerDrawable
		}
		if (drawable is BitmapDrawable) {
			val bitmap = drawable.bitmap
			// Only the first bitmap seen is cached in state.
			if (this.state as Bitmap? == null) {
				this.state = bitmap
			}
			val radii = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
			val shapeDrawable = ShapeDrawable(RoundRectShape(radii, null, null))
			// The shader repeats horizontally and clamps vertically, inside a rounded rectangle
			// with radius 5 on each corner; the original color filter is kept.
			val shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
			shapeDrawable.paint.shader = shader
			shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
			// ClipDrawable shows only the part that matches its level, as progress layers need;
			// non-progress bitmaps are returned unclipped.
			if (clip) {
				return ClipDrawable(shapeDrawable, 3, 1)
			}
			return shapeDrawable
		}
		// Any other drawable type is returned unchanged.
		return drawable
	}

	fun dispatchEvent(scope: Scope) {
		// Takes the subscribers pending for this scope out of state and notifies each through
		// owner; an ObjectList holds several, anything else is a single subscriber, and nothing
		// pending means no notification.
		val subscribers = this.owner as ScopeMap
		val removed = (this.state as ScopeMap).take(scope)
		if (removed != null) {
			if (removed is ObjectList) {
				val items = removed.items
				val size = removed.size
				for (index in 0 until size) {
					Observers.notify(subscribers, items[index] as Subscriber, Action(28, scope))
				}
			} else {
				Observers.notify(subscribers, removed as Subscriber, Action(28, scope))
			}
		}
	}

	fun putAnnotation(annotation: Annotation) {
		// The map is created on first use; a second annotation of the same class replaces the
		// first.
		if (this.state as HashMap<*, *>? == null) {
			this.state = HashMap<Any?, Any?>()
		}
		(this.state as HashMap<Any?, Any?>).put(annotation.annotationClass.java, annotation)
	}

	override fun getResult(): Any? {
		// Null until processMatch has added a span.
		return this.owner as EmojiSpannable?
	}

	override fun dispatch(key: EventKey, value: Any?): DispatchResult {
		// A null handler counts as IGNORED. Ignored events are prepended to the scope's pending
		// list, so the newest comes first, and the caller gets SCHEDULED.
		val handler = this.owner as EventHandler?
		val ignored = DispatchResult.IGNORED
		val result = handler?.tryHandle(key, value) ?: ignored
		if (result == ignored) {
			val scope = this.state as Scope
			scope.pending = listOf(PendingEvent(key, value)) + scope.pending
			return DispatchResult.SCHEDULED
		}
		return result
	}

	override fun onCreateActionMode(mode: ActionModeSession, menu: Menu): Boolean {
		return (this.owner as ActionModeCallback).onCreateActionMode(mode, menu)
	}

	override fun onActionItemClicked(mode: ActionModeSession, menuItem: MenuItem): Boolean {
		return (this.owner as ActionModeCallback).onActionItemClicked(mode, menuItem)
	}

	// Keeps at most seven elements per key and drops the rest from the set.
	override fun limitPerKey(view: OrderedSetView) {
		// Counts restart on every call.
		val counts = this.state as CountMap
		counts.clear()
		val set = view.backing as OrderedSet
		val elements = set.elements
		val links = set.links
		var next: Int
		var index = set.head
		// Int.MAX_VALUE ends the linked order; the next index is read from the link word before
		// any removal, so removing the current element does not break the walk. Example: nine
		// elements with one key keep the first seven and remove the last two.
		while (index != Int.MAX_VALUE) {
			next = (links[index] shr 31 and 0x7fffffffL).toInt()
			val element = elements[index]
			val key = (this.owner as KeySelector).keyOf(element)
			val slot = counts.indexOf(key)
			var count = if (slot >= 0) counts.values[slot] else 0
			if (count == 7) {
				view.remove(element)
			} else {
				++count
				counts.store(count, key)
			}
			index = next
		}
	}

	override fun onPrepareActionMode(mode: ActionModeSession, menu: Menu): Boolean {
		// Insets are re-requested before the wrapped callback prepares the menu.
		val view: View = (this.state as CompatDelegate).contentRoot
		view.requestApplyInsets()
		return (this.owner as ActionModeCallback).onPrepareActionMode(mode, menu)
	}

	override fun onDestroyActionMode(mode: ActionModeSession) {
		(this.owner as ActionModeCallback).onDestroyActionMode(mode)
		val delegate = this.state as CompatDelegate
		if (delegate.modePopup != null) {
			delegate.window.decorView.removeCallbacks(delegate.showPopupRunnable)
		}
		if (delegate.modeView != null) {
			val running = delegate.fadeAnimation
			running?.cancel()
			val fade = ViewSupport.animate(delegate.modeView)
			fade.alpha(0.0f)
			delegate.fadeAnimation = fade
			fade.setListener(ModeListener(2, this))
		}
		delegate.appCallback.onSupportActionModeFinished(delegate.actionMode)
		delegate.actionMode = null
		val view: View = delegate.contentRoot
		view.requestApplyInsets()
		delegate.refreshState()
	}

	override fun get(): Any? {
		// Builds ContextResources from the holder's context and the value the HelperHolder in
		// state returns.
		val context = (this.owner as ContextHolder).context as Context
		val value = (this.state as HelperHolder).get()
		return ContextResources(context, value as StyledAttributes)
	}

	override fun onReset() {
	}

	override fun onResult(result: Any?) {
	}

	override fun processMatch(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
		// Matches with flag bit value 4 set get no span but still return true. The first span
		// creates the spannable, reusing the text when it is already Spannable, so later matches
		// add to the same object.
		if ((metadata.flags and 4) > 0) {
			return true
		}
		if (this.owner as EmojiSpannable? == null) {
			this.owner = EmojiSpannable(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
		}
		val span = EmojiSpan(metadata)
		(this.owner as EmojiSpannable).setSpan(span, start, end, 33)
		return true
	}

	override fun sameKey(first: Any?, second: Any?): Boolean {
		// Equal when the selector maps both to equal keys, including both null.
		val selector = this.owner as KeySelector
		return Intrinsics.areEqual(selector.keyOf(first), selector.keyOf(second))
	}

	fun applyEdits(commands: List<*>): EditorValue {
		// Applies every command to the EditBuffer in state, then publishes a new EditorValue in
		// owner.
		var selection: SelectionRange? = null
		var command: EditCommand? = null
		try {
			val size = commands.size
			command = null
			for (index in 0 until size) {
				val current = commands[index] as EditCommand
				command = current
				current.applyTo(this.state as EditBuffer)
			}
		} catch (e: Exception) {
			val builder = StringBuilder()
			val length = (this.state as EditBuffer).text.length()
			val composition = (this.state as EditBuffer).composition().toString()
			val buffer = this.state as EditBuffer
			builder.append(
				"Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
					", selection=" + SelectionRange.describe(Ranges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):"
			)
			builder.append('\n')
			commands.joinTo(builder, transform = Action(15, command, this))
			throw RuntimeException(builder.toString(), e)
		}
		val buffer = this.state as EditBuffer
		val text = AnnotatedText(buffer.text.toString())
		val current = this.state as EditBuffer
		val packed = Ranges.pack(current.selectionStart, current.selectionEnd)
		val range = SelectionRange(packed)
		// If the previous value's selection was not collapsed, the buffer's selection is kept as
		// is, even when reversed; otherwise it is normalized to min..max. Example: buffer
		// selection 5..2 gives 5..2 in the first case and 2..5 in the second.
		if (!SelectionRange.isCollapsed((this.owner as EditorValue).range)) {
			selection = range
		}
		val newSelection = selection?.packed ?: Ranges.pack(SelectionRange.min(packed), SelectionRange.max(packed))
		val composition = (this.state as EditBuffer).composition()
		val value = EditorValue(text, newSelection, composition)
		this.owner = value
		return value
	}

	fun addItem(item: Item, position: Float) {
		// Grows the position array to item count + 2 when full, and the new slots read 0 rather
		// than NaN. Example: a sixth item on the initial five slots gives an 8-slot array with its
		// position at index 5.
		val items = this.owner as ArrayList<Any?>
		items.add(item)
		if ((this.state as FloatArray).size < items.size) {
			this.state = Arrays.copyOf(this.state as FloatArray, items.size + 2)
		}
		(this.state as FloatArray)[items.size - 1] = position
	}

	fun describePackage(channel: NetworkConfig, spec: SlotInfo): SlotState {
		// No loadable payload gives an absent SlotState with an empty fingerprint and zero size
		// and time.
		val name = CodebookTools.formatDateKey(spec)
		val bytes = this.loadPayload(channel, spec)
		if (bytes == null) {
			return SlotState(name, false, "", 0, null, 0L)
		}
		val parsed = EnigmaCodec.parseKey(bytes)
		// Shows the first 8 characters of the key fingerprint, or an empty string if the payload
		// does not parse.
		val shortFingerprint = if (parsed is DecodeSuccess) FullKeyFingerprint.fingerprint(parsed.value as PublicKeyData).take(8) else ""
		val profile = this.getEntries().firstOrNull { Intrinsics.areEqual(it.id, channel.alberichId) }
		val timestamp: Long
		if (profile != null) {
			val storageKey = CodebookTools.formatDateKey(spec)
			val stored = profile.sparseEpochs.filterIsInstance<SparseEpoch>().firstOrNull { Intrinsics.areEqual(it.slotId, storageKey) }
			// The received time comes from the stored epoch, 0 when none is found.
			timestamp = stored?.receivedAtMs ?: 0L
		} else {
			timestamp = 0L
		}
		return SlotState(name, true, shortFingerprint, bytes.size, null, timestamp)
	}

	fun build(): NamedAnnotations {
		// Copies the annotations into an unmodifiable map so later putAnnotation calls do not
		// change the built value; with no annotations the map is empty.
		return NamedAnnotations(
			this.owner as String,
			if (this.state as HashMap<*, *>? == null) {
				Collections.EMPTY_MAP
			} else {
				Collections.unmodifiableMap(HashMap(this.state as HashMap<Any?, Any?>))
			}
		)
	}

	override fun onCancel() {
		(this.owner as Animator).end()
		if (FragmentManager.F(2)) {
			Log.v(
				"FragmentManager",
				"Animator from operation " + (this.state as a0?) + " has been canceled."
			)
		}
	}

	fun linkIdFor(channel: NetworkConfig): Int? {
		// Returns the index of the first non-revoked slot whose secret tag appears in the
		// channel's fps; no tags or no match gives null.
		val tags = channel.channelFps.toSet()
		if (!tags.isEmpty()) {
			val iterator = ((this.owner as DeviceSession).slotFlow.value as Iterable<*>).iterator()
			var found: Any?
			while (true) {
				if (!iterator.hasNext()) {
					found = null
					break
				}
				found = iterator.next()
				val link = found as ChannelSlot
				if (link.isRevoked()) {
					continue
				}
				val key = link.secret
				// Every non-revoked slot secret checked must be 16 bytes; otherwise the search
				// throws IllegalArgumentException.
				if (key.size != 16) {
					throw IllegalArgumentException("Failed requirement.")
					return null
				}
				val digest = MessageDigest.getInstance("SHA-256").digest(key)
				// The tag is the hex of the first 8 bytes of the SHA-256 of the secret, the same
				// form as the replay digest.
				if (tags.contains(Arrays.copyOf(digest, 8).toHexString())) {
					break
				}
			}
			val link = found as ChannelSlot?
			if (link != null) {
				return link.index
			}
			return null
		}
		return null
	}

	fun dispatchPause(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchPause(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchStop(bl: Boolean) {
		val manager = this.state as FragmentManager
		// Throws NullPointerException when the manager's t is null, before anything is forwarded.
		manager.t!!
		val parent: Fragment? = manager.v
		if (parent != null) parent.parentFragmentManager.l.dispatchStop(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchDestroyView(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchDestroyView(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchDestroy(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchDestroy(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchDetach(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchDetach(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchAttach(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchAttach(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchSaveState(bl: Boolean) {
		val manager = this.state as FragmentManager
		// Same null check on t as dispatchStop, before forwarding.
		manager.t!!
		val parent: Fragment? = manager.v
		if (parent != null) parent.parentFragmentManager.l.dispatchSaveState(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchViewCreated(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchViewCreated(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchLowMemory(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchLowMemory(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	fun dispatchConfigurationChanged(bl: Boolean) {
		val parent: Fragment? = (this.state as FragmentManager).v
		if (parent != null) parent.parentFragmentManager.l.dispatchConfigurationChanged(true)
		val iterator = (this.owner as CopyOnWriteArrayList<*>).iterator()
		if (iterator.hasNext()) {
			if (iterator.next() == null) {
				if (bl) {
					throw NullPointerException()
				}
				throw NullPointerException()
			}
			Failures.failUnreachable()
		}
	}

	companion object {
		/**
		 * Indexes 0 and 1 match drawableAt(0) and drawableAt(1) in initAttributes.
		 */
		@JvmField
		val styleAttrs = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

		@JvmField
		val instancePool: InstancePool = InstancePool(20)

		@JvmField
		val arrayPool: ArrayPool = ArrayPool(20)

		/**
		 * Joins the normalized source and the upper-cased distributor as `SOURCE|DISTRIBUTOR`.
		 */
		@JvmStatic
		fun connectionKey(source: String, distributor: String): String {
			val normalized = KeyNormalizer.normalize(source)
			// Locale.ROOT keeps the upper-casing the same on every device locale.
			val upper = distributor.uppercase(Locale.ROOT)
			return normalized + "|" + upper
		}
	}
}

// Stand-in for the Agora RTC SDK engine (its native library cannot load here): channels live in this process, so
// engines created here meet in a channel and hear of each other's joins and leaves; no audio is carried.
package io.agora.rtc2;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class RtcEngine {
    private static final String TAG = "RtcEngine";
    private static final int ERR_INVALID_ARGUMENT = 2;
    private static final int ERR_NOT_INITIALIZED = 7;
    private static final int ERR_JOIN_CHANNEL_REJECTED = 17;
    private static final Map<Integer, String> errorDescriptions = new HashMap<>();
    /** channel id → members by uid, in joining order */
    private static final Map<String, Map<Integer, RtcEngine>> channels = new HashMap<>();
    private static final List<RtcEngine> engines = new ArrayList<>();
    private static final SecureRandom random = new SecureRandom();
    // Callbacks come on one thread of their own, in order, as the SDK reports them off the main thread
    private static final ExecutorService eventThread = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "RtcEngine-events");
        thread.setDaemon(true);
        return thread;
    });

    static {
        errorDescriptions.put(0, "no error");
        errorDescriptions.put(1, "general error with no classified reason");
        errorDescriptions.put(ERR_INVALID_ARGUMENT, "an invalid parameter is used");
        errorDescriptions.put(ERR_NOT_INITIALIZED, "the SDK is not initialized before calling this method");
        errorDescriptions.put(ERR_JOIN_CHANNEL_REJECTED, "the request to join the channel is rejected");
        errorDescriptions.put(101, "the specified App ID is invalid");
        errorDescriptions.put(102, "the specified channel name is invalid");
        errorDescriptions.put(109, "the token expired");
        errorDescriptions.put(110, "the token is invalid");
    }

    private final Context context;
    private final IRtcEngineEventHandler handler;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private int channelProfile;
    private int audioProfile;
    private int audioScenario;
    private boolean destroyed;
    private String channelId;
    private int uid;

    private RtcEngine(RtcEngineConfig config) {
        context = config.mContext.getApplicationContext();
        handler = config.mEventHandler;
        channelProfile = config.mChannelProfile;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new IllegalArgumentException("RtcEngineConfig.mContext is null");
        }
        if (config.mAppId == null || config.mAppId.trim().isEmpty()) {
            throw new IllegalArgumentException(getErrorDescription(101));
        }
        RtcEngine engine = new RtcEngine(config);
        engines.add(engine);
        return engine;
    }

    /**
     * Releases every engine of the process (the SDK keeps one per app); one still in a channel leaves it first.
     */
    public static synchronized void destroy() {
        for (RtcEngine engine : engines) {
            engine.leave();
            engine.destroyed = true;
        }
        engines.clear();
    }

    public static String getErrorDescription(int error) {
        String description = errorDescriptions.get(Math.abs(error));
        // Only the codes put in errorDescriptions get text here, and any other code gives "unknown
        // error n", whereas the SDK describes its whole list of codes.
        return description == null ? "unknown error " + error : description;
    }

    public int setClientRole(int role) {
        synchronized (RtcEngine.class) {
            clientRole = role;
            return 0;
        }
    }

    public int setChannelProfile(int profile) {
        synchronized (RtcEngine.class) {
            channelProfile = profile;
            return 0;
        }
    }

    /**
     * The profile and scenario are only kept for the join log in this stub, whereas the SDK
     * applies them to its audio processing.
     */
    public int setAudioProfile(int profile) {
        synchronized (RtcEngine.class) {
            audioProfile = profile;
            return 0;
        }
    }

    public int setAudioScenario(int scenario) {
        synchronized (RtcEngine.class) {
            audioScenario = scenario;
            return 0;
        }
    }

    /**
     * Joins channelId as uid (0: the SDK picks a free one). Reports onJoinChannelSuccess to this engine and
     * onUserJoined to the members already in the channel.
     */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        synchronized (RtcEngine.class) {
            if (destroyed) {
                return -ERR_NOT_INITIALIZED;
            }
            if (channelId == null || channelId.isEmpty() || channelId.length() > 64) {
                return -ERR_INVALID_ARGUMENT;
            }
            if (this.channelId != null) {
                return -ERR_JOIN_CHANNEL_REJECTED;
            }
            Map<Integer, RtcEngine> members = channels.get(channelId);
            if (members == null) {
                members = new LinkedHashMap<>();
                channels.put(channelId, members);
            }
            if (uid == 0) {
                do {
                    uid = random.nextInt(Integer.MAX_VALUE - 1) + 1;
                } while (members.containsKey(uid));
            } else if (members.containsKey(uid)) {
                return -ERR_JOIN_CHANNEL_REJECTED;
            }
            // Only the role and profile are read from options here, so autoSubscribeAudio and
            // publishMicrophoneTrack are ignored and the token is never checked, whereas the SDK
            // acts on both flags and validates the token for the project.
            if (options != null && options.clientRoleType != null) {
                clientRole = options.clientRoleType;
            }
            if (options != null && options.channelProfile != null) {
                channelProfile = options.channelProfile;
            }
            final int joinedUid = uid;
            final long requestTime = System.currentTimeMillis();
            this.channelId = channelId;
            this.uid = joinedUid;
            Log.d(TAG, "uid " + joinedUid + " joins channel " + channelId + ", role = " + clientRole + ", profile = " + channelProfile
                    + ", audioProfile = " + audioProfile + ", audioScenario = " + audioScenario);
            for (RtcEngine other : members.values()) {
                other.report(h -> h.onUserJoined(joinedUid, 0));
            }
            members.put(joinedUid, this);
            report(h -> {
                h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
                h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
                h.onJoinChannelSuccess(channelId, joinedUid, (int) (System.currentTimeMillis() - requestTime));
            });
            return 0;
        }
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (destroyed) {
                return -ERR_NOT_INITIALIZED;
            }
            leave();
            return 0;
        }
    }

    /**
     * 1: earpiece, 3: speakerphone.
     */
    @SuppressWarnings("deprecation")
    public int setRouteInCommunicationMode(int route) {
        // This stub gives -2 for routes other than earpiece and speakerphone, though the SDK also
        // accepts headset, Bluetooth and other routes, and it picks the route by switching
        // AudioManager's speakerphone directly.
        if (route != Constants.AUDIO_ROUTE_EARPIECE && route != Constants.AUDIO_ROUTE_SPEAKERPHONE) {
            return -ERR_INVALID_ARGUMENT;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(route == Constants.AUDIO_ROUTE_SPEAKERPHONE);
        }
        return 0;
    }

    /**
     * Stops (or resumes) sending this engine's audio; the other members hear of it through onUserMuteAudio.
     */
    public int muteLocalAudioStream(boolean muted) {
        synchronized (RtcEngine.class) {
            // Called outside a channel, this stub keeps nothing, whereas the SDK's mute can be set
            // before joining and still holds once the engine joins.
            if (channelId != null) {
                final int mutedUid = uid;
                for (RtcEngine other : channels.get(channelId).values()) {
                    if (other != this) {
                        other.report(h -> h.onUserMuteAudio(mutedUid, muted));
                    }
                }
            }
            return 0;
        }
    }

    // Called holding the RtcEngine.class lock
    private void leave() {
        if (channelId == null) {
            return;
        }
        Map<Integer, RtcEngine> members = channels.get(channelId);
        members.remove(uid);
        if (members.isEmpty()) {
            channels.remove(channelId);
        }
        final int leftUid = uid;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        Log.d(TAG, "uid " + leftUid + " leaves channel " + channelId);
        channelId = null;
        uid = 0;
        report(h -> {
            h.onLeaveChannel(stats);
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        for (RtcEngine other : members.values()) {
            other.report(h -> h.onUserOffline(leftUid, Constants.USER_OFFLINE_QUIT));
        }
    }

    private void report(Consumer<IRtcEngineEventHandler> callback) {
        if (handler != null) {
            eventThread.execute(() -> callback.accept(handler));
        }
    }
}

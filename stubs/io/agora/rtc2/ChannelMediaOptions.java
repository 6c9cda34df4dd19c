// Stand-in for the Agora RTC SDK's channel media options (the fields the app sets).
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Integer channelProfile;
    public Boolean autoSubscribeAudio;
    public Boolean publishMicrophoneTrack;
}

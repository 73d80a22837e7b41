package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDILiveTrackMessagingExtension {
    public static final int LIVE_TRACK_MESSAGING_SERVICE_FIELD_NUMBER = 17;
    private static Descriptors.FileDescriptor descriptor;
    public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDILiveTrackMessagingProto.LiveTrackMessagingService> liveTrackMessagingService = GeneratedMessage.newFileScopedGeneratedExtension(GDILiveTrackMessagingProto.LiveTrackMessagingService.class, GDILiveTrackMessagingProto.LiveTrackMessagingService.getDefaultInstance());

    private GDILiveTrackMessagingExtension() {
    }

    static {
        Descriptors.FileDescriptor[] fileDescriptorArr = {GDISmartProto.getDescriptor(), GDILiveTrackMessagingProto.getDescriptor()};
        String[] strArr = {"\n$GDILiveTrackMessagingExtension.proto\u0012\u000fGDI.Proto.Smart\u001a\u000eGDISmart.proto\u001a\u001bGDILiveTrackMessaging.proto:u\n\u001clive_track_messaging_service\u0012\u0016.GDI.Proto.Smart.Smart\u0018\u0011 \u0001(\u000b27.GDI.Proto.LiveTrackMessaging.LiveTrackMessagingServiceB>\n\u001acom.garmin.proto.generatedB\u001eGDILiveTrackMessagingExtensionH\u0003"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, fileDescriptorArr);
        liveTrackMessagingService.internalInit(descriptor.getExtensions().get(0));
        GDISmartProto.getDescriptor();
        GDILiveTrackMessagingProto.getDescriptor();
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
        registry.add(liveTrackMessagingService);
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}

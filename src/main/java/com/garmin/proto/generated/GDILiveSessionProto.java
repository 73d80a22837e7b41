package com.garmin.proto.generated;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GDILiveSessionProto {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_LiveSession_LiveSessionService_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_LiveSession_LiveSessionService_fieldAccessorTable;

    public interface LiveSessionServiceOrBuilder extends MessageOrBuilder {
    }

    static {
        Descriptors.FileDescriptor[] fileDescriptorArr = {GDIDataTypes.getDescriptor(), GDIEventSharingProto.getDescriptor()};
        String[] strArr = {"\n\u0014GDILiveSession.proto\u0012\u0015GDI.Proto.LiveSession\u001a\u0012GDIDataTypes.proto\u001a\u0015GDIEventSharing.proto\"\u0014\n\u0012LiveSessionServiceB3\n\u001acom.garmin.proto.generatedB\u0013GDILiveSessionProtoH\u0003"};
        Descriptors.FileDescriptor buildFrom = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, fileDescriptorArr);
        descriptor = buildFrom;
        internal_static_GDI_Proto_LiveSession_LiveSessionService_descriptor = (Descriptors.Descriptor) buildFrom.getMessageTypes().get(0);
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_GDI_Proto_LiveSession_LiveSessionService_descriptor, new String[0]);
        internal_static_GDI_Proto_LiveSession_LiveSessionService_fieldAccessorTable = fieldAccessorTable;
        GDIDataTypes.getDescriptor();
        GDIEventSharingProto.getDescriptor();
    }

    private GDILiveSessionProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static Descriptors.Descriptor getLiveSessionServiceDescriptor() {
        return internal_static_GDI_Proto_LiveSession_LiveSessionService_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getLiveSessionServiceFieldAccessorTable() {
        return internal_static_GDI_Proto_LiveSession_LiveSessionService_fieldAccessorTable;
    }

    public static final class LiveSessionService extends GeneratedMessageV3 implements LiveSessionServiceOrBuilder {
        private static final LiveSessionService DEFAULT_INSTANCE = new LiveSessionService();
        @Deprecated
        public static final Parser<LiveSessionService> PARSER = new AbstractParser<LiveSessionService>() {
            public LiveSessionService parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                return new LiveSessionService(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        private LiveSessionService(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private LiveSessionService() {
            this.memoizedIsInitialized = -1;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new LiveSessionService();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private LiveSessionService(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this();
            if (extensionRegistry == null) {
                throw null;
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDILiveSessionProto.getLiveSessionServiceDescriptor();
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return GDILiveSessionProto.getLiveSessionServiceFieldAccessorTable().ensureFieldAccessorsInitialized(LiveSessionService.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LiveSessionService)) {
                return super.equals(obj);
            }
            if (this.unknownFields.equals(((LiveSessionService) obj).unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = (19 * 41) + getDescriptor().hashCode();
            int hash2 = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static LiveSessionService parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveSessionService parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveSessionService parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveSessionService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveSessionService parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LiveSessionService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LiveSessionService parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveSessionService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveSessionService parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static LiveSessionService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LiveSessionService parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LiveSessionService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LiveSessionService prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static LiveSessionService getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LiveSessionService> parser() {
            return PARSER;
        }

        public Parser<LiveSessionService> getParserForType() {
            return PARSER;
        }

        public LiveSessionService getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LiveSessionServiceOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return GDILiveSessionProto.getLiveSessionServiceDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return GDILiveSessionProto.getLiveSessionServiceFieldAccessorTable().ensureFieldAccessorsInitialized(LiveSessionService.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = LiveSessionService.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GDILiveSessionProto.getLiveSessionServiceDescriptor();
            }

            public LiveSessionService getDefaultInstanceForType() {
                return LiveSessionService.getDefaultInstance();
            }

            public LiveSessionService build() {
                LiveSessionService result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public LiveSessionService buildPartial() {
                LiveSessionService result = new LiveSessionService(this);
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof LiveSessionService) {
                    return mergeFrom((LiveSessionService) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(LiveSessionService other) {
                if (other == LiveSessionService.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    LiveSessionService parsedMessage = null;
                    try {
                        parsedMessage = LiveSessionService.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (LiveSessionService) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}

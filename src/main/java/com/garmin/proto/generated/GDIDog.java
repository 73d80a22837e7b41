package com.garmin.proto.generated;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GDIDog {
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Dog_DogService_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Dog_DogService_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Dog_GetCompanionRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Dog_GetCompanionRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Dog_GetCompanionResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Dog_GetCompanionResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Dog_SetCompanionRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Dog_SetCompanionRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_GDI_Proto_Dog_SetCompanionResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_GDI_Proto_Dog_SetCompanionResponse_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\fGDIDog.proto\u0012\rGDI.Proto.Dog\"&\n\u0013SetCompanionRequest\u0012\u000f\n\u0007new_esn\u0018\u0001 \u0001(\r\"'\n\u0014SetCompanionResponse\u0012\u000f\n\u0007success\u0018\u0001 \u0001(\b\"\u0015\n\u0013GetCompanionRequest\"C\n\u0014GetCompanionResponse\u0012\u0015\n\rcompanion_esn\u0018\u0001 \u0001(\r\u0012\u0014\n\fis_connected\u0018\u0002 \u0001(\b\"\u00b3\u0002\n\nDogService\u0012C\n\u0015set_companion_request\u0018\u0001 \u0001(\u000b2\".GDI.Proto.Dog.SetCompanionRequestH\u0000\u0012E\n\u0016set_companion_response\u0018\u0002 \u0001(\u000b2#.GDI.Proto.Dog.SetCompanionResponseH\u0000\u0012C\n\u0015get_companion_request\u0018\u0003 \u0001(\u000b2\".GDI.Proto.Dog.GetCompanionRequestH\u0000\u0012E\n\u0016get_companion_response\u0018\u0004 \u0001(\u000b2#.GDI.Proto.Dog.GetCompanionResponseH\u0000B\r\n\u000bdog_messageB&\n\u001acom.garmin.proto.generatedB\u0006GDIDogH\u0003"}, new Descriptors.FileDescriptor[0]);

    private GDIDog() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static Descriptors.Descriptor getDogServiceDescriptor() {
        return internal_static_GDI_Proto_Dog_DogService_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getDogServiceFieldAccessorTable() {
        return internal_static_GDI_Proto_Dog_DogService_fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static Descriptors.Descriptor getGetCompanionRequestDescriptor() {
        return internal_static_GDI_Proto_Dog_GetCompanionRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getGetCompanionRequestFieldAccessorTable() {
        return internal_static_GDI_Proto_Dog_GetCompanionRequest_fieldAccessorTable;
    }

    static Descriptors.Descriptor getGetCompanionResponseDescriptor() {
        return internal_static_GDI_Proto_Dog_GetCompanionResponse_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getGetCompanionResponseFieldAccessorTable() {
        return internal_static_GDI_Proto_Dog_GetCompanionResponse_fieldAccessorTable;
    }

    static Descriptors.Descriptor getSetCompanionRequestDescriptor() {
        return internal_static_GDI_Proto_Dog_SetCompanionRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSetCompanionRequestFieldAccessorTable() {
        return internal_static_GDI_Proto_Dog_SetCompanionRequest_fieldAccessorTable;
    }

    static Descriptors.Descriptor getSetCompanionResponseDescriptor() {
        return internal_static_GDI_Proto_Dog_SetCompanionResponse_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSetCompanionResponseFieldAccessorTable() {
        return internal_static_GDI_Proto_Dog_SetCompanionResponse_fieldAccessorTable;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface DogServiceOrBuilder extends MessageOrBuilder {
        DogService.DogMessageCase getDogMessageCase();

        GetCompanionRequest getGetCompanionRequest();

        GetCompanionRequestOrBuilder getGetCompanionRequestOrBuilder();

        GetCompanionResponse getGetCompanionResponse();

        GetCompanionResponseOrBuilder getGetCompanionResponseOrBuilder();

        SetCompanionRequest getSetCompanionRequest();

        SetCompanionRequestOrBuilder getSetCompanionRequestOrBuilder();

        SetCompanionResponse getSetCompanionResponse();

        SetCompanionResponseOrBuilder getSetCompanionResponseOrBuilder();

        boolean hasGetCompanionRequest();

        boolean hasGetCompanionResponse();

        boolean hasSetCompanionRequest();

        boolean hasSetCompanionResponse();
    }

    public interface GetCompanionRequestOrBuilder extends MessageOrBuilder {
    }

    public interface GetCompanionResponseOrBuilder extends MessageOrBuilder {
        int getCompanionEsn();

        boolean getIsConnected();

        boolean hasCompanionEsn();

        boolean hasIsConnected();
    }

    public interface SetCompanionRequestOrBuilder extends MessageOrBuilder {
        int getNewEsn();

        boolean hasNewEsn();
    }

    public interface SetCompanionResponseOrBuilder extends MessageOrBuilder {
        boolean getSuccess();

        boolean hasSuccess();
    }

    public static final class DogService extends GeneratedMessageV3 implements DogServiceOrBuilder {
        public static final int GET_COMPANION_REQUEST_FIELD_NUMBER = 3;
        public static final int GET_COMPANION_RESPONSE_FIELD_NUMBER = 4;
        public static final int SET_COMPANION_REQUEST_FIELD_NUMBER = 1;
        public static final int SET_COMPANION_RESPONSE_FIELD_NUMBER = 2;
        private static final DogService DEFAULT_INSTANCE = new DogService();
        @Deprecated
        public static final Parser<DogService> PARSER = new AbstractParser<DogService>() {
            @Override
            public DogService parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DogService(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int dogMessageCase_;
        private Object dogMessage_;
        private byte memoizedIsInitialized;

        private DogService(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.dogMessageCase_ = 0;
            this.memoizedIsInitialized = -1;
        }

        private DogService() {
            this.dogMessageCase_ = 0;
            this.memoizedIsInitialized = -1;
        }

        private DogService(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    SetCompanionRequest.Builder subBuilder;
                                    if (this.dogMessageCase_ == 1) {
                                        subBuilder = ((SetCompanionRequest) this.dogMessage_).toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.dogMessage_ = input.readMessage(SetCompanionRequest.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SetCompanionRequest) this.dogMessage_);
                                        this.dogMessage_ = subBuilder.buildPartial();
                                    }
                                    this.dogMessageCase_ = 1;
                                } else if (tag == 18) {
                                    SetCompanionResponse.Builder subBuilder;
                                    if (this.dogMessageCase_ == 2) {
                                        subBuilder = ((SetCompanionResponse) this.dogMessage_).toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.dogMessage_ = input.readMessage(SetCompanionResponse.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SetCompanionResponse) this.dogMessage_);
                                        this.dogMessage_ = subBuilder.buildPartial();
                                    }
                                    this.dogMessageCase_ = 2;
                                } else if (tag == 26) {
                                    GetCompanionRequest.Builder subBuilder;
                                    if (this.dogMessageCase_ == 3) {
                                        subBuilder = ((GetCompanionRequest) this.dogMessage_).toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.dogMessage_ = input.readMessage(GetCompanionRequest.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((GetCompanionRequest) this.dogMessage_);
                                        this.dogMessage_ = subBuilder.buildPartial();
                                    }
                                    this.dogMessageCase_ = 3;
                                } else if (tag != 34) {
                                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    GetCompanionResponse.Builder subBuilder;
                                    if (this.dogMessageCase_ == 4) {
                                        subBuilder = ((GetCompanionResponse) this.dogMessage_).toBuilder();
                                    } else {
                                        subBuilder = null;
                                    }
                                    this.dogMessage_ = input.readMessage(GetCompanionResponse.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((GetCompanionResponse) this.dogMessage_);
                                        this.dogMessage_ = subBuilder.buildPartial();
                                    }
                                    this.dogMessageCase_ = 4;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            } else {
                throw new NullPointerException();
            }
        }

        public static DogService getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIDog.getDogServiceDescriptor();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DogService prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DogService parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DogService parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DogService parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DogService parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DogService parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DogService parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DogService parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DogService parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DogService parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DogService parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DogService parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DogService parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<DogService> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DogService)) {
                return super.equals(obj);
            }
            DogService other = (DogService) obj;
            if (!getDogMessageCase().equals(other.getDogMessageCase())) {
                return false;
            }
            int i = this.dogMessageCase_;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4 && !getGetCompanionResponse().equals(other.getGetCompanionResponse())) {
                            return false;
                        }
                    } else if (!getGetCompanionRequest().equals(other.getGetCompanionRequest())) {
                        return false;
                    }
                } else if (!getSetCompanionResponse().equals(other.getSetCompanionResponse())) {
                    return false;
                }
            } else if (!getSetCompanionRequest().equals(other.getSetCompanionRequest())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public DogService getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public DogMessageCase getDogMessageCase() {
            return DogMessageCase.forNumber(this.dogMessageCase_);
        }

        public GetCompanionRequest getGetCompanionRequest() {
            return this.dogMessageCase_ == 3 ? (GetCompanionRequest) this.dogMessage_ : GetCompanionRequest.getDefaultInstance();
        }

        public GetCompanionRequestOrBuilder getGetCompanionRequestOrBuilder() {
            return this.dogMessageCase_ == 3 ? (GetCompanionRequest) this.dogMessage_ : GetCompanionRequest.getDefaultInstance();
        }

        public GetCompanionResponse getGetCompanionResponse() {
            return this.dogMessageCase_ == 4 ? (GetCompanionResponse) this.dogMessage_ : GetCompanionResponse.getDefaultInstance();
        }

        public GetCompanionResponseOrBuilder getGetCompanionResponseOrBuilder() {
            return this.dogMessageCase_ == 4 ? (GetCompanionResponse) this.dogMessage_ : GetCompanionResponse.getDefaultInstance();
        }

        @Override
        public Parser<DogService> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.dogMessageCase_ == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, (SetCompanionRequest) this.dogMessage_);
            }
            if (this.dogMessageCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(2, (SetCompanionResponse) this.dogMessage_);
            }
            if (this.dogMessageCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (GetCompanionRequest) this.dogMessage_);
            }
            if (this.dogMessageCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(4, (GetCompanionResponse) this.dogMessage_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public SetCompanionRequest getSetCompanionRequest() {
            return this.dogMessageCase_ == 1 ? (SetCompanionRequest) this.dogMessage_ : SetCompanionRequest.getDefaultInstance();
        }

        public SetCompanionRequestOrBuilder getSetCompanionRequestOrBuilder() {
            return this.dogMessageCase_ == 1 ? (SetCompanionRequest) this.dogMessage_ : SetCompanionRequest.getDefaultInstance();
        }

        public SetCompanionResponse getSetCompanionResponse() {
            return this.dogMessageCase_ == 2 ? (SetCompanionResponse) this.dogMessage_ : SetCompanionResponse.getDefaultInstance();
        }

        public SetCompanionResponseOrBuilder getSetCompanionResponseOrBuilder() {
            return this.dogMessageCase_ == 2 ? (SetCompanionResponse) this.dogMessage_ : SetCompanionResponse.getDefaultInstance();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasGetCompanionRequest() {
            return this.dogMessageCase_ == 3;
        }

        public boolean hasGetCompanionResponse() {
            return this.dogMessageCase_ == 4;
        }

        public boolean hasSetCompanionRequest() {
            return this.dogMessageCase_ == 1;
        }

        public boolean hasSetCompanionResponse() {
            return this.dogMessageCase_ == 2;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            int messageCase = this.dogMessageCase_;
            if (messageCase != 1) {
                if (messageCase != 2) {
                    if (messageCase != 3) {
                        if (messageCase == 4) {
                            hash = (((hash * 37) + 4) * 53) + getGetCompanionResponse().hashCode();
                        }
                    } else {
                        hash = (((hash * 37) + 3) * 53) + getGetCompanionRequest().hashCode();
                    }
                } else {
                    hash = (((hash * 37) + 2) * 53) + getSetCompanionResponse().hashCode();
                }
            } else {
                hash = (((hash * 37) + 1) * 53) + getSetCompanionRequest().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDog.getDogServiceFieldAccessorTable().ensureFieldAccessorsInitialized(DogService.class, Builder.class);
        }

        @Override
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DogService();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.dogMessageCase_ == 1) {
                output.writeMessage(1, (SetCompanionRequest) this.dogMessage_);
            }
            if (this.dogMessageCase_ == 2) {
                output.writeMessage(2, (SetCompanionResponse) this.dogMessage_);
            }
            if (this.dogMessageCase_ == 3) {
                output.writeMessage(3, (GetCompanionRequest) this.dogMessage_);
            }
            if (this.dogMessageCase_ == 4) {
                output.writeMessage(4, (GetCompanionResponse) this.dogMessage_);
            }
            this.unknownFields.writeTo(output);
        }

        public enum DogMessageCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            SET_COMPANION_REQUEST(1),
            SET_COMPANION_RESPONSE(2),
            GET_COMPANION_REQUEST(3),
            GET_COMPANION_RESPONSE(4),
            DOGMESSAGE_NOT_SET(0);

            private final int value;

            private DogMessageCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static DogMessageCase valueOf(int value) {
                return forNumber(value);
            }

            public static DogMessageCase forNumber(int value) {
                if (value == 0) {
                    return DOGMESSAGE_NOT_SET;
                }
                if (value == 1) {
                    return SET_COMPANION_REQUEST;
                }
                if (value == 2) {
                    return SET_COMPANION_RESPONSE;
                }
                if (value == 3) {
                    return GET_COMPANION_REQUEST;
                }
                if (value != 4) {
                    return null;
                }
                return GET_COMPANION_RESPONSE;
            }

            public int getNumber() {
                return this.value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DogServiceOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<GetCompanionRequest, GetCompanionRequest.Builder, GetCompanionRequestOrBuilder> getCompanionRequestBuilder_;
            private SingleFieldBuilderV3<GetCompanionResponse, GetCompanionResponse.Builder, GetCompanionResponseOrBuilder> getCompanionResponseBuilder_;
            private SingleFieldBuilderV3<SetCompanionRequest, SetCompanionRequest.Builder, SetCompanionRequestOrBuilder> setCompanionRequestBuilder_;
            private SingleFieldBuilderV3<SetCompanionResponse, SetCompanionResponse.Builder, SetCompanionResponseOrBuilder> setCompanionResponseBuilder_;
            private int dogMessageCase_ = 0;
            private Object dogMessage_;

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.dogMessageCase_ = 0;
                maybeForceBuilderInitialization();
            }

            private Builder() {
                this.dogMessageCase_ = 0;
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIDog.getDogServiceDescriptor();
            }

            private SingleFieldBuilderV3<GetCompanionRequest, GetCompanionRequest.Builder, GetCompanionRequestOrBuilder> getGetCompanionRequestFieldBuilder() {
                if (this.getCompanionRequestBuilder_ == null) {
                    if (this.dogMessageCase_ != 3) {
                        this.dogMessage_ = GetCompanionRequest.getDefaultInstance();
                    }
                    this.getCompanionRequestBuilder_ = new SingleFieldBuilderV3<>((GetCompanionRequest) this.dogMessage_, getParentForChildren(), isClean());
                    this.dogMessage_ = null;
                }
                this.dogMessageCase_ = 3;
                onChanged();
                return this.getCompanionRequestBuilder_;
            }

            private SingleFieldBuilderV3<GetCompanionResponse, GetCompanionResponse.Builder, GetCompanionResponseOrBuilder> getGetCompanionResponseFieldBuilder() {
                if (this.getCompanionResponseBuilder_ == null) {
                    if (this.dogMessageCase_ != 4) {
                        this.dogMessage_ = GetCompanionResponse.getDefaultInstance();
                    }
                    this.getCompanionResponseBuilder_ = new SingleFieldBuilderV3<>((GetCompanionResponse) this.dogMessage_, getParentForChildren(), isClean());
                    this.dogMessage_ = null;
                }
                this.dogMessageCase_ = 4;
                onChanged();
                return this.getCompanionResponseBuilder_;
            }

            private SingleFieldBuilderV3<SetCompanionRequest, SetCompanionRequest.Builder, SetCompanionRequestOrBuilder> getSetCompanionRequestFieldBuilder() {
                if (this.setCompanionRequestBuilder_ == null) {
                    if (this.dogMessageCase_ != 1) {
                        this.dogMessage_ = SetCompanionRequest.getDefaultInstance();
                    }
                    this.setCompanionRequestBuilder_ = new SingleFieldBuilderV3<>((SetCompanionRequest) this.dogMessage_, getParentForChildren(), isClean());
                    this.dogMessage_ = null;
                }
                this.dogMessageCase_ = 1;
                onChanged();
                return this.setCompanionRequestBuilder_;
            }

            private SingleFieldBuilderV3<SetCompanionResponse, SetCompanionResponse.Builder, SetCompanionResponseOrBuilder> getSetCompanionResponseFieldBuilder() {
                if (this.setCompanionResponseBuilder_ == null) {
                    if (this.dogMessageCase_ != 2) {
                        this.dogMessage_ = SetCompanionResponse.getDefaultInstance();
                    }
                    this.setCompanionResponseBuilder_ = new SingleFieldBuilderV3<>((SetCompanionResponse) this.dogMessage_, getParentForChildren(), isClean());
                    this.dogMessage_ = null;
                }
                this.dogMessageCase_ = 2;
                onChanged();
                return this.setCompanionResponseBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = DogService.alwaysUseFieldBuilders;
            }

            public Builder clearDogMessage() {
                this.dogMessageCase_ = 0;
                this.dogMessage_ = null;
                onChanged();
                return this;
            }

            public Builder clearGetCompanionRequest() {
                SingleFieldBuilderV3<GetCompanionRequest, GetCompanionRequest.Builder, GetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.getCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ == 3) {
                        this.dogMessageCase_ = 0;
                        this.dogMessage_ = null;
                        onChanged();
                    }
                } else {
                    if (this.dogMessageCase_ == 3) {
                        this.dogMessageCase_ = 0;
                        this.dogMessage_ = null;
                    }
                    singleFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder clearGetCompanionResponse() {
                SingleFieldBuilderV3<GetCompanionResponse, GetCompanionResponse.Builder, GetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.getCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ == 4) {
                        this.dogMessageCase_ = 0;
                        this.dogMessage_ = null;
                        onChanged();
                    }
                } else {
                    if (this.dogMessageCase_ == 4) {
                        this.dogMessageCase_ = 0;
                        this.dogMessage_ = null;
                    }
                    singleFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder clearSetCompanionRequest() {
                SingleFieldBuilderV3<SetCompanionRequest, SetCompanionRequest.Builder, SetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.setCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ == 1) {
                        this.dogMessageCase_ = 0;
                        this.dogMessage_ = null;
                        onChanged();
                    }
                } else {
                    if (this.dogMessageCase_ == 1) {
                        this.dogMessageCase_ = 0;
                        this.dogMessage_ = null;
                    }
                    singleFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder clearSetCompanionResponse() {
                SingleFieldBuilderV3<SetCompanionResponse, SetCompanionResponse.Builder, SetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.setCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ == 2) {
                        this.dogMessageCase_ = 0;
                        this.dogMessage_ = null;
                        onChanged();
                    }
                } else {
                    if (this.dogMessageCase_ == 2) {
                        this.dogMessageCase_ = 0;
                        this.dogMessage_ = null;
                    }
                    singleFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDIDog.getDogServiceDescriptor();
            }

            @Override
            public DogMessageCase getDogMessageCase() {
                return DogMessageCase.forNumber(this.dogMessageCase_);
            }

            public GetCompanionRequest getGetCompanionRequest() {
                SingleFieldBuilderV3<GetCompanionRequest, GetCompanionRequest.Builder, GetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.getCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ == 3) {
                        return (GetCompanionRequest) this.dogMessage_;
                    }
                    return GetCompanionRequest.getDefaultInstance();
                } else if (this.dogMessageCase_ == 3) {
                    return singleFieldBuilderV3.getMessage();
                } else {
                    return GetCompanionRequest.getDefaultInstance();
                }
            }

            public GetCompanionRequest.Builder getGetCompanionRequestBuilder() {
                return getGetCompanionRequestFieldBuilder().getBuilder();
            }

            public GetCompanionRequestOrBuilder getGetCompanionRequestOrBuilder() {
                SingleFieldBuilderV3<GetCompanionRequest, GetCompanionRequest.Builder, GetCompanionRequestOrBuilder> singleFieldBuilderV3;
                int i = this.dogMessageCase_;
                if (i != 3 || (singleFieldBuilderV3 = this.getCompanionRequestBuilder_) == null) {
                    if (i == 3) {
                        return (GetCompanionRequest) this.dogMessage_;
                    }
                    return GetCompanionRequest.getDefaultInstance();
                } else if (i == 3) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                } else {
                    return GetCompanionRequest.getDefaultInstance();
                }
            }

            public GetCompanionResponse getGetCompanionResponse() {
                SingleFieldBuilderV3<GetCompanionResponse, GetCompanionResponse.Builder, GetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.getCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ == 4) {
                        return (GetCompanionResponse) this.dogMessage_;
                    }
                    return GetCompanionResponse.getDefaultInstance();
                } else if (this.dogMessageCase_ == 4) {
                    return singleFieldBuilderV3.getMessage();
                } else {
                    return GetCompanionResponse.getDefaultInstance();
                }
            }

            public GetCompanionResponse.Builder getGetCompanionResponseBuilder() {
                return getGetCompanionResponseFieldBuilder().getBuilder();
            }

            public GetCompanionResponseOrBuilder getGetCompanionResponseOrBuilder() {
                SingleFieldBuilderV3<GetCompanionResponse, GetCompanionResponse.Builder, GetCompanionResponseOrBuilder> singleFieldBuilderV3;
                int i = this.dogMessageCase_;
                if (i != 4 || (singleFieldBuilderV3 = this.getCompanionResponseBuilder_) == null) {
                    if (i == 4) {
                        return (GetCompanionResponse) this.dogMessage_;
                    }
                    return GetCompanionResponse.getDefaultInstance();
                } else if (i == 4) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                } else {
                    return GetCompanionResponse.getDefaultInstance();
                }
            }

            public SetCompanionRequest getSetCompanionRequest() {
                SingleFieldBuilderV3<SetCompanionRequest, SetCompanionRequest.Builder, SetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.setCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ == 1) {
                        return (SetCompanionRequest) this.dogMessage_;
                    }
                    return SetCompanionRequest.getDefaultInstance();
                } else if (this.dogMessageCase_ == 1) {
                    return singleFieldBuilderV3.getMessage();
                } else {
                    return SetCompanionRequest.getDefaultInstance();
                }
            }

            public SetCompanionRequest.Builder getSetCompanionRequestBuilder() {
                return getSetCompanionRequestFieldBuilder().getBuilder();
            }

            public SetCompanionRequestOrBuilder getSetCompanionRequestOrBuilder() {
                SingleFieldBuilderV3<SetCompanionRequest, SetCompanionRequest.Builder, SetCompanionRequestOrBuilder> singleFieldBuilderV3;
                int i = this.dogMessageCase_;
                if (i != 1 || (singleFieldBuilderV3 = this.setCompanionRequestBuilder_) == null) {
                    if (i == 1) {
                        return (SetCompanionRequest) this.dogMessage_;
                    }
                    return SetCompanionRequest.getDefaultInstance();
                } else if (i == 1) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                } else {
                    return SetCompanionRequest.getDefaultInstance();
                }
            }

            public SetCompanionResponse getSetCompanionResponse() {
                SingleFieldBuilderV3<SetCompanionResponse, SetCompanionResponse.Builder, SetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.setCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ == 2) {
                        return (SetCompanionResponse) this.dogMessage_;
                    }
                    return SetCompanionResponse.getDefaultInstance();
                } else if (this.dogMessageCase_ == 2) {
                    return singleFieldBuilderV3.getMessage();
                } else {
                    return SetCompanionResponse.getDefaultInstance();
                }
            }

            public SetCompanionResponse.Builder getSetCompanionResponseBuilder() {
                return getSetCompanionResponseFieldBuilder().getBuilder();
            }

            public SetCompanionResponseOrBuilder getSetCompanionResponseOrBuilder() {
                SingleFieldBuilderV3<SetCompanionResponse, SetCompanionResponse.Builder, SetCompanionResponseOrBuilder> singleFieldBuilderV3;
                int i = this.dogMessageCase_;
                if (i != 2 || (singleFieldBuilderV3 = this.setCompanionResponseBuilder_) == null) {
                    if (i == 2) {
                        return (SetCompanionResponse) this.dogMessage_;
                    }
                    return SetCompanionResponse.getDefaultInstance();
                } else if (i == 2) {
                    return singleFieldBuilderV3.getMessageOrBuilder();
                } else {
                    return SetCompanionResponse.getDefaultInstance();
                }
            }

            @Override
            public boolean hasGetCompanionRequest() {
                return this.dogMessageCase_ == 3;
            }

            @Override
            public boolean hasGetCompanionResponse() {
                return this.dogMessageCase_ == 4;
            }

            @Override
            public boolean hasSetCompanionRequest() {
                return this.dogMessageCase_ == 1;
            }

            @Override
            public boolean hasSetCompanionResponse() {
                return this.dogMessageCase_ == 2;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIDog.getDogServiceFieldAccessorTable().ensureFieldAccessorsInitialized(DogService.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(DogService other) {
                if (other == DogService.getDefaultInstance()) {
                    return this;
                }
                switch (other.getDogMessageCase()) {
                    case SET_COMPANION_REQUEST:
                        mergeSetCompanionRequest(other.getSetCompanionRequest());
                        break;
                    case SET_COMPANION_RESPONSE:
                        mergeSetCompanionResponse(other.getSetCompanionResponse());
                        break;
                    case GET_COMPANION_REQUEST:
                        mergeGetCompanionRequest(other.getGetCompanionRequest());
                        break;
                    case GET_COMPANION_RESPONSE:
                        mergeGetCompanionResponse(other.getGetCompanionResponse());
                        break;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeGetCompanionRequest(GetCompanionRequest value) {
                SingleFieldBuilderV3<GetCompanionRequest, GetCompanionRequest.Builder, GetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.getCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ != 3 || this.dogMessage_ == GetCompanionRequest.getDefaultInstance()) {
                        this.dogMessage_ = value;
                    } else {
                        this.dogMessage_ = GetCompanionRequest.newBuilder((GetCompanionRequest) this.dogMessage_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.dogMessageCase_ == 3) {
                        singleFieldBuilderV3.mergeFrom(value);
                    }
                    this.getCompanionRequestBuilder_.setMessage(value);
                }
                this.dogMessageCase_ = 3;
                return this;
            }

            public Builder mergeGetCompanionResponse(GetCompanionResponse value) {
                SingleFieldBuilderV3<GetCompanionResponse, GetCompanionResponse.Builder, GetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.getCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ != 4 || this.dogMessage_ == GetCompanionResponse.getDefaultInstance()) {
                        this.dogMessage_ = value;
                    } else {
                        this.dogMessage_ = GetCompanionResponse.newBuilder((GetCompanionResponse) this.dogMessage_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.dogMessageCase_ == 4) {
                        singleFieldBuilderV3.mergeFrom(value);
                    }
                    this.getCompanionResponseBuilder_.setMessage(value);
                }
                this.dogMessageCase_ = 4;
                return this;
            }

            public Builder mergeSetCompanionRequest(SetCompanionRequest value) {
                SingleFieldBuilderV3<SetCompanionRequest, SetCompanionRequest.Builder, SetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.setCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ != 1 || this.dogMessage_ == SetCompanionRequest.getDefaultInstance()) {
                        this.dogMessage_ = value;
                    } else {
                        this.dogMessage_ = SetCompanionRequest.newBuilder((SetCompanionRequest) this.dogMessage_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.dogMessageCase_ == 1) {
                        singleFieldBuilderV3.mergeFrom(value);
                    }
                    this.setCompanionRequestBuilder_.setMessage(value);
                }
                this.dogMessageCase_ = 1;
                return this;
            }

            public Builder mergeSetCompanionResponse(SetCompanionResponse value) {
                SingleFieldBuilderV3<SetCompanionResponse, SetCompanionResponse.Builder, SetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.setCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (this.dogMessageCase_ != 2 || this.dogMessage_ == SetCompanionResponse.getDefaultInstance()) {
                        this.dogMessage_ = value;
                    } else {
                        this.dogMessage_ = SetCompanionResponse.newBuilder((SetCompanionResponse) this.dogMessage_).mergeFrom(value).buildPartial();
                    }
                    onChanged();
                } else {
                    if (this.dogMessageCase_ == 2) {
                        singleFieldBuilderV3.mergeFrom(value);
                    }
                    this.setCompanionResponseBuilder_.setMessage(value);
                }
                this.dogMessageCase_ = 2;
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof DogService) {
                    return mergeFrom((DogService) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DogService parsedMessage = null;
                DogService parsed;
                try {
                    try {
                        parsed = DogService.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (DogService) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public DogService build() {
                DogService result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public DogService buildPartial() {
                DogService result = new DogService(this);
                if (this.dogMessageCase_ == 1) {
                    SingleFieldBuilderV3<SetCompanionRequest, SetCompanionRequest.Builder, SetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.setCompanionRequestBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        result.dogMessage_ = this.dogMessage_;
                    } else {
                        result.dogMessage_ = singleFieldBuilderV3.build();
                    }
                }
                if (this.dogMessageCase_ == 2) {
                    SingleFieldBuilderV3<SetCompanionResponse, SetCompanionResponse.Builder, SetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.setCompanionResponseBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        result.dogMessage_ = this.dogMessage_;
                    } else {
                        result.dogMessage_ = singleFieldBuilderV3.build();
                    }
                }
                if (this.dogMessageCase_ == 3) {
                    SingleFieldBuilderV3<GetCompanionRequest, GetCompanionRequest.Builder, GetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.getCompanionRequestBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        result.dogMessage_ = this.dogMessage_;
                    } else {
                        result.dogMessage_ = singleFieldBuilderV3.build();
                    }
                }
                if (this.dogMessageCase_ == 4) {
                    SingleFieldBuilderV3<GetCompanionResponse, GetCompanionResponse.Builder, GetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.getCompanionResponseBuilder_;
                    if (singleFieldBuilderV3 == null) {
                        result.dogMessage_ = this.dogMessage_;
                    } else {
                        result.dogMessage_ = singleFieldBuilderV3.build();
                    }
                }
                result.bitField0_ = 0;
                result.dogMessageCase_ = this.dogMessageCase_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.dogMessageCase_ = 0;
                this.dogMessage_ = null;
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public DogService getDefaultInstanceForType() {
                return DogService.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder setGetCompanionRequest(GetCompanionRequest.Builder builderForValue) {
                SingleFieldBuilderV3<GetCompanionRequest, GetCompanionRequest.Builder, GetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.getCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.dogMessage_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                this.dogMessageCase_ = 3;
                return this;
            }

            public Builder setGetCompanionResponse(GetCompanionResponse.Builder builderForValue) {
                SingleFieldBuilderV3<GetCompanionResponse, GetCompanionResponse.Builder, GetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.getCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.dogMessage_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                this.dogMessageCase_ = 4;
                return this;
            }

            public Builder setSetCompanionRequest(SetCompanionRequest.Builder builderForValue) {
                SingleFieldBuilderV3<SetCompanionRequest, SetCompanionRequest.Builder, SetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.setCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.dogMessage_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                this.dogMessageCase_ = 1;
                return this;
            }

            public Builder setSetCompanionResponse(SetCompanionResponse.Builder builderForValue) {
                SingleFieldBuilderV3<SetCompanionResponse, SetCompanionResponse.Builder, SetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.setCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.dogMessage_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                this.dogMessageCase_ = 2;
                return this;
            }

            public Builder setGetCompanionRequest(GetCompanionRequest value) {
                SingleFieldBuilderV3<GetCompanionRequest, GetCompanionRequest.Builder, GetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.getCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.dogMessage_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                this.dogMessageCase_ = 3;
                return this;
            }

            public Builder setGetCompanionResponse(GetCompanionResponse value) {
                SingleFieldBuilderV3<GetCompanionResponse, GetCompanionResponse.Builder, GetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.getCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.dogMessage_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                this.dogMessageCase_ = 4;
                return this;
            }

            public Builder setSetCompanionRequest(SetCompanionRequest value) {
                SingleFieldBuilderV3<SetCompanionRequest, SetCompanionRequest.Builder, SetCompanionRequestOrBuilder> singleFieldBuilderV3 = this.setCompanionRequestBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.dogMessage_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                this.dogMessageCase_ = 1;
                return this;
            }

            public Builder setSetCompanionResponse(SetCompanionResponse value) {
                SingleFieldBuilderV3<SetCompanionResponse, SetCompanionResponse.Builder, SetCompanionResponseOrBuilder> singleFieldBuilderV3 = this.setCompanionResponseBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.dogMessage_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                this.dogMessageCase_ = 2;
                return this;
            }
        }
    }

    public static final class GetCompanionRequest extends GeneratedMessageV3 implements GetCompanionRequestOrBuilder {
        private static final GetCompanionRequest DEFAULT_INSTANCE = new GetCompanionRequest();
        @Deprecated
        public static final Parser<GetCompanionRequest> PARSER = new AbstractParser<GetCompanionRequest>() {
            @Override
            public GetCompanionRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetCompanionRequest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        private GetCompanionRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetCompanionRequest() {
            this.memoizedIsInitialized = -1;
        }

        private GetCompanionRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static GetCompanionRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIDog.getGetCompanionRequestDescriptor();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetCompanionRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GetCompanionRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetCompanionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetCompanionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetCompanionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetCompanionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetCompanionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetCompanionRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetCompanionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetCompanionRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetCompanionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetCompanionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetCompanionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<GetCompanionRequest> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetCompanionRequest)) {
                return super.equals(obj);
            }
            return this.unknownFields.equals(((GetCompanionRequest) obj).unknownFields);
        }

        @Override
        public GetCompanionRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<GetCompanionRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDog.getGetCompanionRequestFieldAccessorTable().ensureFieldAccessorsInitialized(GetCompanionRequest.class, Builder.class);
        }

        @Override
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetCompanionRequest();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetCompanionRequestOrBuilder {
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIDog.getGetCompanionRequestDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GetCompanionRequest.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDIDog.getGetCompanionRequestDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIDog.getGetCompanionRequestFieldAccessorTable().ensureFieldAccessorsInitialized(GetCompanionRequest.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(GetCompanionRequest other) {
                if (other == GetCompanionRequest.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GetCompanionRequest) {
                    return mergeFrom((GetCompanionRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetCompanionRequest parsedMessage = null;
                GetCompanionRequest parsed;
                try {
                    try {
                        parsed = GetCompanionRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GetCompanionRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public GetCompanionRequest build() {
                GetCompanionRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public GetCompanionRequest buildPartial() {
                GetCompanionRequest result = new GetCompanionRequest(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public GetCompanionRequest getDefaultInstanceForType() {
                return GetCompanionRequest.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
        }
    }

    public static final class GetCompanionResponse extends GeneratedMessageV3 implements GetCompanionResponseOrBuilder {
        public static final int COMPANION_ESN_FIELD_NUMBER = 1;
        public static final int IS_CONNECTED_FIELD_NUMBER = 2;
        private static final GetCompanionResponse DEFAULT_INSTANCE = new GetCompanionResponse();
        @Deprecated
        public static final Parser<GetCompanionResponse> PARSER = new AbstractParser<GetCompanionResponse>() {
            @Override
            public GetCompanionResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetCompanionResponse(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int companionEsn_;
        private boolean isConnected_;
        private byte memoizedIsInitialized;

        private GetCompanionResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetCompanionResponse() {
            this.memoizedIsInitialized = -1;
        }

        private GetCompanionResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.companionEsn_ = input.readUInt32();
                            } else if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.isConnected_ = input.readBool();
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static GetCompanionResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIDog.getGetCompanionResponseDescriptor();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetCompanionResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GetCompanionResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetCompanionResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetCompanionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetCompanionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetCompanionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetCompanionResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetCompanionResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetCompanionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetCompanionResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetCompanionResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetCompanionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetCompanionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<GetCompanionResponse> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetCompanionResponse)) {
                return super.equals(obj);
            }
            GetCompanionResponse other = (GetCompanionResponse) obj;
            if (hasCompanionEsn() != other.hasCompanionEsn()) {
                return false;
            }
            if (hasCompanionEsn() && getCompanionEsn() != other.getCompanionEsn()) {
                return false;
            }
            if (hasIsConnected() != other.hasIsConnected()) {
                return false;
            }
            if (hasIsConnected() && getIsConnected() != other.getIsConnected()) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        public int getCompanionEsn() {
            return this.companionEsn_;
        }

        @Override
        public GetCompanionResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public boolean getIsConnected() {
            return this.isConnected_;
        }

        @Override
        public Parser<GetCompanionResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.companionEsn_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeBoolSize(2, this.isConnected_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasCompanionEsn() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasIsConnected() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasCompanionEsn()) {
                hash = (((hash * 37) + 1) * 53) + getCompanionEsn();
            }
            if (hasIsConnected()) {
                hash = (((hash * 37) + 2) * 53) + Internal.hashBoolean(getIsConnected());
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDog.getGetCompanionResponseFieldAccessorTable().ensureFieldAccessorsInitialized(GetCompanionResponse.class, Builder.class);
        }

        @Override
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GetCompanionResponse();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt32(1, this.companionEsn_);
            }
            if ((this.bitField0_ & 2) != 0) {
                output.writeBool(2, this.isConnected_);
            }
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetCompanionResponseOrBuilder {
            private int bitField0_;
            private int companionEsn_;
            private boolean isConnected_;

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIDog.getGetCompanionResponseDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GetCompanionResponse.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDIDog.getGetCompanionResponseDescriptor();
            }

            @Override // com.garmin.proto.generated.GDIDog.GetCompanionResponseOrBuilder
            public int getCompanionEsn() {
                return this.companionEsn_;
            }

            @Override // com.garmin.proto.generated.GDIDog.GetCompanionResponseOrBuilder
            public boolean getIsConnected() {
                return this.isConnected_;
            }

            @Override // com.garmin.proto.generated.GDIDog.GetCompanionResponseOrBuilder
            public boolean hasCompanionEsn() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // com.garmin.proto.generated.GDIDog.GetCompanionResponseOrBuilder
            public boolean hasIsConnected() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIDog.getGetCompanionResponseFieldAccessorTable().ensureFieldAccessorsInitialized(GetCompanionResponse.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(GetCompanionResponse other) {
                if (other == GetCompanionResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasCompanionEsn()) {
                    setCompanionEsn(other.getCompanionEsn());
                }
                if (other.hasIsConnected()) {
                    setIsConnected(other.getIsConnected());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GetCompanionResponse) {
                    return mergeFrom((GetCompanionResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetCompanionResponse parsedMessage = null;
                GetCompanionResponse parsed;
                try {
                    try {
                        parsed = GetCompanionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GetCompanionResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public GetCompanionResponse build() {
                GetCompanionResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public GetCompanionResponse buildPartial() {
                GetCompanionResponse result = new GetCompanionResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.companionEsn_ = this.companionEsn_;
                    to_bitField0_ = 0 | 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.isConnected_ = this.isConnected_;
                    to_bitField0_ |= 2;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.companionEsn_ = 0;
                this.bitField0_ &= -2;
                this.isConnected_ = false;
                this.bitField0_ &= -3;
                return this;
            }

            public Builder clearCompanionEsn() {
                this.bitField0_ &= -2;
                this.companionEsn_ = 0;
                onChanged();
                return this;
            }

            public Builder clearIsConnected() {
                this.bitField0_ &= -3;
                this.isConnected_ = false;
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public GetCompanionResponse getDefaultInstanceForType() {
                return GetCompanionResponse.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder setCompanionEsn(int value) {
                this.bitField0_ |= 1;
                this.companionEsn_ = value;
                onChanged();
                return this;
            }

            public Builder setIsConnected(boolean value) {
                this.bitField0_ |= 2;
                this.isConnected_ = value;
                onChanged();
                return this;
            }
        }
    }

    public static final class SetCompanionRequest extends GeneratedMessageV3 implements SetCompanionRequestOrBuilder {
        public static final int NEW_ESN_FIELD_NUMBER = 1;
        private static final SetCompanionRequest DEFAULT_INSTANCE = new SetCompanionRequest();
        @Deprecated
        public static final Parser<SetCompanionRequest> PARSER = new AbstractParser<SetCompanionRequest>() {
            @Override
            public SetCompanionRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetCompanionRequest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int newEsn_;

        private SetCompanionRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SetCompanionRequest() {
            this.memoizedIsInitialized = -1;
        }

        private SetCompanionRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.newEsn_ = input.readUInt32();
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static SetCompanionRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIDog.getSetCompanionRequestDescriptor();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SetCompanionRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SetCompanionRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SetCompanionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetCompanionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetCompanionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetCompanionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetCompanionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetCompanionRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetCompanionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetCompanionRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetCompanionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetCompanionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetCompanionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SetCompanionRequest> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetCompanionRequest)) {
                return super.equals(obj);
            }
            SetCompanionRequest other = (SetCompanionRequest) obj;
            if (hasNewEsn() != other.hasNewEsn()) {
                return false;
            }
            if ((!hasNewEsn() || getNewEsn() == other.getNewEsn()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public SetCompanionRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getNewEsn() {
            return this.newEsn_;
        }

        @Override
        public Parser<SetCompanionRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.newEsn_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasNewEsn() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasNewEsn()) {
                hash = (((hash * 37) + 1) * 53) + getNewEsn();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDog.getSetCompanionRequestFieldAccessorTable().ensureFieldAccessorsInitialized(SetCompanionRequest.class, Builder.class);
        }

        @Override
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SetCompanionRequest();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeUInt32(1, this.newEsn_);
            }
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SetCompanionRequestOrBuilder {
            private int bitField0_;
            private int newEsn_;

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIDog.getSetCompanionRequestDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = SetCompanionRequest.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDIDog.getSetCompanionRequestDescriptor();
            }

            @Override // com.garmin.proto.generated.GDIDog.SetCompanionRequestOrBuilder
            public int getNewEsn() {
                return this.newEsn_;
            }

            @Override // com.garmin.proto.generated.GDIDog.SetCompanionRequestOrBuilder
            public boolean hasNewEsn() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIDog.getSetCompanionRequestFieldAccessorTable().ensureFieldAccessorsInitialized(SetCompanionRequest.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(SetCompanionRequest other) {
                if (other == SetCompanionRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasNewEsn()) {
                    setNewEsn(other.getNewEsn());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SetCompanionRequest) {
                    return mergeFrom((SetCompanionRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SetCompanionRequest parsedMessage = null;
                SetCompanionRequest parsed;
                try {
                    try {
                        parsed = SetCompanionRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SetCompanionRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public SetCompanionRequest build() {
                SetCompanionRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public SetCompanionRequest buildPartial() {
                SetCompanionRequest result = new SetCompanionRequest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.newEsn_ = this.newEsn_;
                    to_bitField0_ = 0 | 1;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.newEsn_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearNewEsn() {
                this.bitField0_ &= -2;
                this.newEsn_ = 0;
                onChanged();
                return this;
            }

            @Override
            public SetCompanionRequest getDefaultInstanceForType() {
                return SetCompanionRequest.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder setNewEsn(int value) {
                this.bitField0_ |= 1;
                this.newEsn_ = value;
                onChanged();
                return this;
            }
        }
    }

    public static final class SetCompanionResponse extends GeneratedMessageV3 implements SetCompanionResponseOrBuilder {
        private static final SetCompanionResponse DEFAULT_INSTANCE = new SetCompanionResponse();
        @Deprecated
        public static final Parser<SetCompanionResponse> PARSER = new AbstractParser<SetCompanionResponse>() {
            @Override
            public SetCompanionResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SetCompanionResponse(input, extensionRegistry);
            }
        };
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private boolean success_;

        private SetCompanionResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SetCompanionResponse() {
            this.memoizedIsInitialized = -1;
        }

        private SetCompanionResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.success_ = input.readBool();
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static SetCompanionResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GDIDog.getSetCompanionResponseDescriptor();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SetCompanionResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SetCompanionResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SetCompanionResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetCompanionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetCompanionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetCompanionResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetCompanionResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SetCompanionResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetCompanionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetCompanionResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SetCompanionResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SetCompanionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SetCompanionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<SetCompanionResponse> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SetCompanionResponse)) {
                return super.equals(obj);
            }
            SetCompanionResponse other = (SetCompanionResponse) obj;
            if (hasSuccess() != other.hasSuccess()) {
                return false;
            }
            if ((!hasSuccess() || getSuccess() == other.getSuccess()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public SetCompanionResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<SetCompanionResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeBoolSize(1, this.success_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean getSuccess() {
            return this.success_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasSuccess() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasSuccess()) {
                hash = (((hash * 37) + 1) * 53) + Internal.hashBoolean(getSuccess());
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GDIDog.getSetCompanionResponseFieldAccessorTable().ensureFieldAccessorsInitialized(SetCompanionResponse.class, Builder.class);
        }

        @Override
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new SetCompanionResponse();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeBool(1, this.success_);
            }
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SetCompanionResponseOrBuilder {
            private int bitField0_;
            private boolean success_;

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GDIDog.getSetCompanionResponseDescriptor();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = SetCompanionResponse.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GDIDog.getSetCompanionResponseDescriptor();
            }

            @Override // com.garmin.proto.generated.GDIDog.SetCompanionResponseOrBuilder
            public boolean getSuccess() {
                return this.success_;
            }

            @Override // com.garmin.proto.generated.GDIDog.SetCompanionResponseOrBuilder
            public boolean hasSuccess() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GDIDog.getSetCompanionResponseFieldAccessorTable().ensureFieldAccessorsInitialized(SetCompanionResponse.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(SetCompanionResponse other) {
                if (other == SetCompanionResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.hasSuccess()) {
                    setSuccess(other.getSuccess());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SetCompanionResponse) {
                    return mergeFrom((SetCompanionResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SetCompanionResponse parsedMessage = null;
                SetCompanionResponse parsed;
                try {
                    try {
                        parsed = SetCompanionResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SetCompanionResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public SetCompanionResponse build() {
                SetCompanionResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) result);
            }

            @Override
            public SetCompanionResponse buildPartial() {
                SetCompanionResponse result = new SetCompanionResponse(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.success_ = this.success_;
                    to_bitField0_ = 0 | 1;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.success_ = false;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearSuccess() {
                this.bitField0_ &= -2;
                this.success_ = false;
                onChanged();
                return this;
            }

            @Override
            public SetCompanionResponse getDefaultInstanceForType() {
                return SetCompanionResponse.getDefaultInstance();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder setSuccess(boolean value) {
                this.bitField0_ |= 1;
                this.success_ = value;
                onChanged();
                return this;
            }
        }
    }

    static {
        Descriptors.Descriptor setCompanionRequestType = getDescriptor().getMessageTypes().get(0);
        internal_static_GDI_Proto_Dog_SetCompanionRequest_descriptor = setCompanionRequestType;
        internal_static_GDI_Proto_Dog_SetCompanionRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(setCompanionRequestType, new String[]{"NewEsn"});
        Descriptors.Descriptor setCompanionResponseType = getDescriptor().getMessageTypes().get(1);
        internal_static_GDI_Proto_Dog_SetCompanionResponse_descriptor = setCompanionResponseType;
        internal_static_GDI_Proto_Dog_SetCompanionResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(setCompanionResponseType, new String[]{"Success"});
        Descriptors.Descriptor getCompanionRequestType = getDescriptor().getMessageTypes().get(2);
        internal_static_GDI_Proto_Dog_GetCompanionRequest_descriptor = getCompanionRequestType;
        internal_static_GDI_Proto_Dog_GetCompanionRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(getCompanionRequestType, new String[0]);
        Descriptors.Descriptor getCompanionResponseType = getDescriptor().getMessageTypes().get(3);
        internal_static_GDI_Proto_Dog_GetCompanionResponse_descriptor = getCompanionResponseType;
        internal_static_GDI_Proto_Dog_GetCompanionResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(getCompanionResponseType, new String[]{"CompanionEsn", "IsConnected"});
        Descriptors.Descriptor dogServiceType = getDescriptor().getMessageTypes().get(4);
        internal_static_GDI_Proto_Dog_DogService_descriptor = dogServiceType;
        internal_static_GDI_Proto_Dog_DogService_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dogServiceType, new String[]{"SetCompanionRequest", "SetCompanionResponse", "GetCompanionRequest", "GetCompanionResponse", "DogMessage"});
    }
}

/*
 * Turns each text frame from the driver socket into actions on a DriverSocketChannel. The text is
 * first read as a ChannelDto envelope for its result and command, and most commands then read the
 * same text again as their own DTO before they launch work as a child coroutine of the handler.
 * Several branches first cancel the handler's pendingJob, which in this class only the SIGN_IN
 * branch sets, so a call-status sync still running is stopped when those commands arrive. A parse
 * failure, a JSON null body or a missing command throws out of emit rather than being skipped.
 */
package app.call;

import app.dispatch2.OnAllocStatusDto;
import app.dispatch2.ChannelDto;
import app.dispatch2.GothamDto;
import app.dispatch2.GothamRemoveDto;
import app.driver2.LiveChatMessage;
import app.dto.AcceptedCallDto;
import form.AckHealthDownstreamForm;
import app.model.AcceptedBelriTia;
import app.model.CallModels;
import app.ui.InstanceProvider;

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import logging.Logger;

/**
 * Handles each raw socket text. It becomes a ChannelDto, is filtered by result code, and is then
 * routed by command. Work is handed off to launch, and emit always returns Unit.
 */
public final class MessageCollector implements FlowCollector<String> {
    /**
     * Supplies the socket client for replies, the pendingJob and acceptedCallState that branches
     * read or replace, and the coroutine scope that launch uses.
     */
    public final DriverSocketChannel handler;

    @Override
    public final Object emit(String obj, Continuation<? super Unit> completion) {
        String message = (String) obj;
        Moshi parser = InstanceProvider.getInstance();
        Class<ChannelDto> cls = ChannelDto.class;
        // The same empty annotation set is reused for every adapter lookup in this method, so each
        // DTO gets its plain, unqualified adapter.
        Set set = Util.NO_ANNOTATIONS;
        Object commandDto = parse(parser.adapter(cls, set, null), message);
        // Moshi returns null for a body that is the JSON literal null, and this check throws
        // instead of letting a null envelope be routed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(commandDto);
        ChannelDto wrapper = (ChannelDto) commandDto;
        // The log line carries the whole raw text, so every frame is logged before any filtering.
        Logger.log("[onMessage:" + wrapper.getCmd() + "] : " + message);

        DriverChannel.ResultCode resultCode;
        DriverChannel.ResultCode mapped;
        String result = wrapper.getResult();
        // A missing result and a result string absent from the code map both end as NONE, so such
        // a frame is routed just like an OK frame.
        if (result != null) {
            mapped = (DriverChannel.ResultCode) ((Map) DriverChannel.ResultCode.getResultCodeMap().getValue()).get(result);
            if (mapped == null) {
                mapped = DriverChannel.ResultCode.NONE;
            }
            resultCode = mapped;
        } else {
            resultCode = DriverChannel.ResultCode.NONE;
        }
        if (resultCode == null) {
            resultCode = DriverChannel.ResultCode.NONE;
        }

        // NONE and OK go on to command routing and WRONG_SESSION is dropped silently; any other
        // ResultCode constant reaches default and throws NoWhenBranchMatchedException out of emit.
        switch (resultCode) {
            case NONE:
            case OK:
                String cmd = wrapper.getCmd();
                // A frame without a cmd throws here, after the log line has already printed it as
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmd, "command");
                DriverChannel.CommandType commandType = (DriverChannel.CommandType) ((Map) DriverChannel.CommandType.getCommandTypeMap().getValue()).get(cmd);
                // An unknown command string becomes NOT_DEFINED, which falls to the default branch
                // and is ignored.
                if (commandType == null) {
                    commandType = DriverChannel.CommandType.NOT_DEFINED;
                }
                switch (commandType) {
                    // This branch replies with an ack carrying connectionId and then starts
                    // upstream health, but only when connectionId is present.
                    case HEALTH_DOWNSTREAM: {
                        String connectionId = wrapper.getConnectionId();
                        if (connectionId != null) {
                            Moshi ackParser = InstanceProvider.getInstance();
                            AckHealthDownstreamForm downstreamForm = new AckHealthDownstreamForm(connectionId, null, 0L, 6, null);
                            String ackMessage = ackParser.adapter(AckHealthDownstreamForm.class, set, null).toJson(downstreamForm);
                            ((DriverChannel2) this.handler.webSocketClient).sendMessage(ackMessage);
                            this.handler.startHealthUpstream(connectionId);
                        }
                        break;
                    }
                    case SIGN_IN: {
                        // Without a connectionId, sign-in does nothing: neither upstream health
                        // nor the sync is started.
                        String connectionId = wrapper.getConnectionId();
                        if (connectionId != null) {
                            DriverSocketChannel channel = this.handler;
                            channel.startHealthUpstream(connectionId);
                            // The sync job is stored so that the later call-update branches can
                            // cancel it; the job it replaces is not cancelled here.
                            channel.pendingJob = launch((scope, continuation) -> new CallStatusSyncer(channel).run(continuation));
                        }
                        break;
                    }
                    // The allocation status, list removal and chat branches leave pendingJob untouched.
                    case ON_ALLOC_STATUS: {
                        // The same text is read a second time, now as the allocation status DTO,
                        // and the result is captured by the launched updater.
                        Object statusDto = parse(InstanceProvider.getInstance().adapter(OnAllocStatusDto.class, set, null), message);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(statusDto);
                        OnAllocStatusDto onAllocStatus = (OnAllocStatusDto) statusDto;
                        launch((scope, continuation) -> new CallUpdater(this.handler, onAllocStatus).update(continuation));
                        break;
                    }
                    case BUSINESS_OFF: {
                        // cancel(null) uses the default cancellation cause; cancelling a job that
                        // has already finished has no effect, so a stale reference does no harm
                        // here.
                        Job pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        // The new job is not stored, so pendingJob keeps referring to the job that
                        // was just cancelled.
                        launch((scope, continuation) -> new SignalEmitter(this.handler).emit(continuation));
                        break;
                    }
                    case ON_ALLOC_STATUS_MODIFIED: {
                        Job pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        Object parsedCall = parse(InstanceProvider.getInstance().adapter(AcceptedCallDto.class, set, null), message);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedCall);
                        AcceptedCallDto callDto = (AcceptedCallDto) parsedCall;
                        // The DTO is mapped to a call model, and the current accepted call is read
                        // before launching, so AllocationSync gets a snapshot taken when the frame
                        // arrived and not a later state.
                        AcceptedBelriTia call = this.handler.getCallMapper().toRide(callDto);
                        AcceptedBelriTia currentCall = (AcceptedBelriTia) this.handler.acceptedCallState.getValue();
                        AcceptedBelriTia.CallInformation info = call.getCallInfo();
                        AcceptedBelriTia.CallInformation updatedInfo;
                        // The incoming call info keeps the insourcing cancel time limit of the
                        // current call, falling back to "" when there is no current call, no info
                        // or no limit; incoming info that is null stays null.
                        if (info != null) {
                            AcceptedBelriTia.CallInformation callInfo = currentCall != null ? currentCall.getCallInfo() : null;
                            String cancelTimeLimit = callInfo != null ? callInfo.getInsourcingCancelTimeLimit() : null;
                            if (cancelTimeLimit == null) {
                                cancelTimeLimit = "";
                            }
                            updatedInfo = AcceptedBelriTia.CallInformation.withInsourcingCancelTimeLimit(info, cancelTimeLimit);
                        } else {
                            updatedInfo = null;
                        }
                        // AllocationSync receives the DTO, the adjusted info, the previous call
                        // and the newly mapped call, in that order.
                        launch((scope, continuation) -> new AllocationSync(this.handler, callDto, updatedInfo, currentCall, call).sync(continuation));
                        break;
                    }
                    case ON_CALL_STATUS_MODIFIED: {
                        Job pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        Object parsedCall = parse(InstanceProvider.getInstance().adapter(AcceptedCallDto.class, set, null), message);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedCall);
                        AcceptedCallDto callDto = (AcceptedCallDto) parsedCall;
                        // Status-change frames parse as the same AcceptedCallDto as allocation
                        // changes, but go to CompleteNotifier without mapping or a state read.
                        launch((scope, continuation) -> new CompleteNotifier(this.handler, callDto).notify(continuation));
                        break;
                    }
                    case ON_CALL_REALLOCATED: {
                        Job pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        Object parsedCall = parse(InstanceProvider.getInstance().adapter(AcceptedCallDto.class, set, null), message);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedCall);
                        AcceptedCallDto callDto = (AcceptedCallDto) parsedCall;
                        // Reallocation likewise cancels the sync and passes the raw DTO to
                        // ReleaseCall.
                        launch((scope, continuation) -> new ReleaseCall(this.handler, callDto).release(continuation));
                        break;
                    }
                    case CALL_STATUS: {
                        Job pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        Object parsedCall = parse(InstanceProvider.getInstance().adapter(AcceptedCallDto.class, set, null), message);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedCall);
                        AcceptedCallDto callDto = (AcceptedCallDto) parsedCall;
                        // A null status also differs from CANCEL, so it takes the emitter path.
                        if (callDto.getCallStatus() != CallModels.CallStatus.CANCEL) {
                            launch((scope, continuation) -> new CallStatusEmitter(this.handler, callDto).run(continuation));
                            break;
                        }
                        // A cancelled call is released at once on the collecting coroutine, with
                        // no launched job, so the next frame is handled only after releaseTicket
                        // returns.
                        this.handler.releaseTicket(true);
                        break;
                    }
                    case CALL_LIST_ADD: {
                        Job pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        // Added call list entries parse as GothamDto, while removals use
                        // GothamRemoveDto.
                        Object parsedStatus = parse(InstanceProvider.getInstance().adapter(GothamDto.class, set, null), message);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedStatus);
                        GothamDto statusWrapper = (GothamDto) parsedStatus;
                        launch((scope, continuation) -> new CallStateEmitter(this.handler, statusWrapper).emit(continuation));
                        break;
                    }
                    case CALL_LIST_REMOVE: {
                        Object parsedSummary = parse(InstanceProvider.getInstance().adapter(GothamRemoveDto.class, set, null), message);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedSummary);
                        GothamRemoveDto summary = (GothamRemoveDto) parsedSummary;
                        launch((scope, continuation) -> new CancelCallEmitter(this.handler, summary).emit(continuation));
                        break;
                    }
                    case CHAT_MESSAGE: {
                        Object parsedEvent = parse(InstanceProvider.getInstance().adapter(LiveChatMessage.class, set, null), message);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(parsedEvent);
                        LiveChatMessage event = (LiveChatMessage) parsedEvent;
                        launch((scope, continuation) -> new ValueEmitter(this.handler, event).emit(continuation));
                        break;
                    }
                    // Commands with no case, such as ACK_HEALTH_DOWNSTREAM, CALL_LIST_MODIFY,
                    // CALL_MODIFY and NOT_DEFINED, are ignored without any cancel or launch.
                    default:
                        break;
                }
                break;
            case WRONG_SESSION:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Launched jobs are not joined, so they may still be running when the next frame is
        // collected, and their order of completion is not tied to the order of the frames.
        return Unit.INSTANCE;
    }

    // Moshi reads the text; a malformed one fails the collection like any other parse error.
    private static <T> T parse(JsonAdapter<T> adapter, String message) {
        try {
            return adapter.fromJson(message);
        } catch (IOException e) {
            // FlowCollector.emit declares no checked exceptions, so the IOException is wrapped to
            // pass out of emit unchecked.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The handler acts as the CoroutineScope, so each job is its child and is cancelled together
     * with that scope; an empty context adds nothing, and DEFAULT start schedules the block at
     * once.
     */
    private Job launch(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object> block) {
        return BuildersKt.launch(this.handler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public MessageCollector(DriverSocketChannel driverSocketChannel) {
        this.handler = driverSocketChannel;
    }
}

package app.call;

import app.dispatch2.OnAllocStatusDto;
import app.dispatch2.ChannelDto;
import app.dispatch2.ChannelEventDto;
import app.dispatch2.GothamDto;
import app.dispatch2.GothamRemoveDto;
import app.dto.AcceptedCallDto;
import form.AckHealthDownstreamForm;
import app.model.AcceptedBelriTia;
import app.model.CallModels;
import app.ui.InstanceProvider;

import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel2;

import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import rd.x_2;

/**
 * Handles each raw socket text. It becomes a ChannelDto, is filtered by result code, and is then
 * routed by command. Work is handed off to ql.x_2.v, and emit always returns Unit.
 */
public final class MessageCollector implements tl.i {
    public final DriverSocketChannel handler;

    @Override
    public final Object emit(Object obj, ni.c_2 completion) {
        String message = (String) obj;
        x_2 parser = InstanceProvider.getInstance();
        Class<ChannelDto> cls = ChannelDto.class;
        Set set = sd.e_2.a;
        // Every message is decoded twice: first here as ChannelDto for cmd and result, then again
        // as the command-specific DTO inside its branch.
        Object commandDto = parser.a(cls, set, null).a(message);
        xi.l_2.b(commandDto);
        ChannelDto wrapper = (ChannelDto) commandDto;
        // The full raw message text goes into the log along with cmd.
        b4_2.w("[onMessage:" + wrapper.getCmd() + "] : " + message);

        DriverChannel.ResultCode resultCode;
        DriverChannel.ResultCode mapped;
        DriverChannel.ResultCode.Companion.getClass();
        String result = wrapper.getResult();
        // A missing result and a result string absent from the map both become NONE. Unknown
        // results therefore reach command dispatch just like OK.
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

        // NONE and OK go on to command dispatch. WRONG_SESSION drops the message with no reply,
        // and any other constant throws NoWhenBranchMatchedException.
        switch (resultCode) {
            case NONE:
            case OK:
                DriverChannel.CommandType.Companion.getClass();
                String cmd = wrapper.getCmd();
                xi.l_2.e("command", cmd);
                // An unrecognised command string becomes NOT_DEFINED and is then routed by its
                // ordinal like any other.
                DriverChannel.CommandType commandType = (DriverChannel.CommandType) ((Map) DriverChannel.CommandType.getCommandTypeMap().getValue()).get(cmd);
                if (commandType == null) {
                    commandType = DriverChannel.CommandType.NOT_DEFINED;
                }
                // the cases are CommandType ordinals
                switch (commandType.ordinal()) {
                    // Branch numbers follow CommandType declaration order, not ChannelActionMap.
                    // Inserting or reordering constants silently reroutes messages. This branch
                    // replies with an ack carrying connectionId and then starts upstream health,
                    // but only when connectionId is present.
                    case 11: {
                        String connectionId = wrapper.getConnectionId();
                        if (connectionId != null) {
                            x_2 ackParser = InstanceProvider.getInstance();
                            AckHealthDownstreamForm downstreamForm = new AckHealthDownstreamForm(connectionId, null, 0L, 6, null);
                            String ackMessage = ackParser.a(AckHealthDownstreamForm.class, set, null).d(downstreamForm);
                            ((DriverChannel2) this.handler.webSocketClient).sendMessage(ackMessage);
                            this.handler.launchHealthUpstream(connectionId);
                        }
                        break;
                    }
                    // This branch stores the new CallStatusSyncer handle in pendingJob, replacing
                    // whatever was stored before. Branches 6, 3, 4, 5, 7 and 2 pass null to d on
                    // that job before doing their own work.
                    case 1: {
                        String connectionId = wrapper.getConnectionId();
                        if (connectionId != null) {
                            DriverSocketChannel channel = this.handler;
                            channel.launchHealthUpstream(connectionId);
                            channel.pendingJob = ql.x_2.v(channel, null, new CallStatusSyncer(channel, null), 3);
                        }
                        break;
                    }
                    // Branches 17, 13 and 15 leave pendingJob untouched.
                    case 17: {
                        Object statusDto = InstanceProvider.getInstance().a(OnAllocStatusDto.class, set, null).a(message);
                        xi.l_2.b(statusDto);
                        OnAllocStatusDto onAllocStatus = (OnAllocStatusDto) statusDto;
                        ql.x_2.v(this.handler, null, new CallUpdater(this.handler, onAllocStatus, null), 3);
                        break;
                    }
                    case 6: {
                        ql.e1_2 pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.d(null);
                        }
                        ql.x_2.v(this.handler, null, new StatusRefresher(this.handler, null), 3);
                        break;
                    }
                    case 3: {
                        ql.e1_2 pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.d(null);
                        }
                        Object parsedCall = InstanceProvider.getInstance().a(AcceptedCallDto.class, set, null).a(message);
                        xi.l_2.b(parsedCall);
                        AcceptedCallDto callDto = (AcceptedCallDto) parsedCall;
                        AcceptedBelriTia call = this.handler.getCallMapper().map(callDto);
                        // currentCall is read now, so AllocationSync receives the ticket state
                        // from the moment this message arrived.
                        AcceptedBelriTia currentCall = (AcceptedBelriTia) this.handler.acceptedCallState.getValue();
                        AcceptedBelriTia.CallInformation info = call.getCallInfo();
                        AcceptedBelriTia.CallInformation updatedInfo;
                        // The previous ticket's insourcing cancel time limit is carried onto the
                        // new call info, with an empty string when there was none. A call without
                        // info yields null.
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
                        ql.x_2.v(this.handler, null, new AllocationSync(this.handler, callDto, updatedInfo, currentCall, call, null), 3);
                        break;
                    }
                    case 4: {
                        ql.e1_2 pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.d(null);
                        }
                        Object parsedCall = InstanceProvider.getInstance().a(AcceptedCallDto.class, set, null).a(message);
                        xi.l_2.b(parsedCall);
                        AcceptedCallDto callDto = (AcceptedCallDto) parsedCall;
                        ql.x_2.v(this.handler, null, new CompleteNotifier(this.handler, callDto, null), 3);
                        break;
                    }
                    case 5: {
                        ql.e1_2 pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.d(null);
                        }
                        Object parsedCall = InstanceProvider.getInstance().a(AcceptedCallDto.class, set, null).a(message);
                        xi.l_2.b(parsedCall);
                        AcceptedCallDto callDto = (AcceptedCallDto) parsedCall;
                        ql.x_2.v(this.handler, null, new ReleaseCall(this.handler, callDto, null), 3);
                        break;
                    }
                    case 7: {
                        ql.e1_2 pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.d(null);
                        }
                        Object parsedCall = InstanceProvider.getInstance().a(AcceptedCallDto.class, set, null).a(message);
                        xi.l_2.b(parsedCall);
                        AcceptedCallDto callDto = (AcceptedCallDto) parsedCall;
                        // A CANCEL status releases the ticket right here via releaseTicket(true).
                        // Any other status is handed to CallStatusEmitter.
                        if (callDto.getCallStatus() != CallModels.CallStatus.CANCEL) {
                            ql.x_2.v(this.handler, null, new CallStatusEmitter(this.handler, callDto, null), 3);
                            break;
                        }
                        this.handler.releaseTicket(true);
                        break;
                    }
                    case 2: {
                        ql.e1_2 pendingJob = this.handler.pendingJob;
                        if (pendingJob != null) {
                            pendingJob.d(null);
                        }
                        Object parsedStatus = InstanceProvider.getInstance().a(GothamDto.class, set, null).a(message);
                        xi.l_2.b(parsedStatus);
                        GothamDto statusWrapper = (GothamDto) parsedStatus;
                        ql.x_2.v(this.handler, null, new CallStateEmitter(this.handler, statusWrapper, null), 3);
                        break;
                    }
                    case 13: {
                        Object parsedSummary = InstanceProvider.getInstance().a(GothamRemoveDto.class, set, null).a(message);
                        xi.l_2.b(parsedSummary);
                        GothamRemoveDto summary = (GothamRemoveDto) parsedSummary;
                        ql.x_2.v(this.handler, null, new CancelCallEmitter(this.handler, summary, null), 3);
                        break;
                    }
                    case 15: {
                        Object parsedEvent = InstanceProvider.getInstance().a(ChannelEventDto.class, set, null).a(message);
                        xi.l_2.b(parsedEvent);
                        ChannelEventDto event = (ChannelEventDto) parsedEvent;
                        ql.x_2.v(this.handler, null, new ChannelEventEmitter(this.handler, event, null), 3);
                        break;
                    }
                    default:
                        break;
                }
                break;
            case WRONG_SESSION:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ji.b0_2.a;
    }

    public MessageCollector(DriverSocketChannel driverSocketChannel) {
        this.handler = driverSocketChannel;
    }
}

// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.models.SalesIQChat (chat SDK, not served): the conversation record the chat screens read and write.
package com.zoho.livechat.android.models;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

public class SalesIQChat {

    public enum Type { Chat, Call }

    public static class Media {
        public String id;
        public String type;
        public String status;
    }

    public static class Extras {
        private Call call;

        public Extras(Call call) {
            this.call = call;
        }

        public Call getCall() {
            return call;
        }

        public void setCall(Call call) {
            this.call = call;
        }

        public static class Call {
            private String name;
            private String additionalInfo;
            private String encodeDisplayPicture;
            private String displayPicture;

            public Call() {
            }

            public Call(String name, String additionalInfo, String encodeDisplayPicture) {
                this.name = name;
                this.additionalInfo = additionalInfo;
                this.encodeDisplayPicture = encodeDisplayPicture;
            }

            public String getName() {
                return name;
            }

            public String getAdditionalInfo() {
                return additionalInfo;
            }

            public String getEncodeDisplayPicture() {
                return encodeDisplayPicture;
            }

            public String getDisplayPicture() {
                return displayPicture;
            }

            public void setDisplayPicture(String displayPicture) {
                this.displayPicture = displayPicture;
            }
        }
    }

    private String convID;
    private String visitorid;
    private String chid;
    private long time;
    private int status;
    private Type type = Type.Chat;
    private String rchatid;
    private String visitid;
    private String pkid;
    private String deptid;
    private String departmentName;
    private String question;
    private String draft;
    private long lastmsgtime;
    private Message lastMessage;
    private String attenderid;
    private String attenderName;
    private String attenderEmail;
    private String attenderImgkey;
    private boolean triggeredChat;
    private boolean botAttender;
    private int num;
    private int unreadCount;
    private int queuePosition;
    private long queueStartTime;
    private long queueEndTime;
    private long waitingTimerStartTime;
    private Long timerStartTime;
    private Long timerEndTime;
    private Long chatLastInitiatedTime;
    private Media media;
    private Extras extras;
    private TriggerData triggerData;

    /** The trigger that started the chat: what its request to open the conversation sends. */
    public static class TriggerData {
        public String encryptedObject;
        public String vtsParams;
        public String params;
        public Double delay;
        public com.zoho.livechat.android.modules.triggers.domain.entities.ActionType actionType;
    }

    public TriggerData getTriggerData() { return triggerData; }
    public void setTriggerData(TriggerData triggerData) { this.triggerData = triggerData; }

    public SalesIQChat() {
    }

    /** A chat as its callers build it: the chat id comes second, as in the repository's call conversations. */
    public SalesIQChat(String convID, String chid, String visitorid, long time, int status) {
        this(convID, chid, visitorid, time, status, Type.Chat);
    }

    public SalesIQChat(String convID, String chid, String visitorid, long time, int status, Type type) {
        this.convID = convID;
        this.visitorid = visitorid;
        this.chid = chid;
        this.time = time;
        this.status = status;
        this.type = type;
    }

    /** A queue is shown while the chat waits (status 1 or 5) at a known position. */
    public boolean canShowQueue() {
        return (status == 1 || status == 5) && queuePosition > 0;
    }

    public boolean canShowQueueLayout() {
        return canShowQueue() && queueStartTime > 0 && queueEndTime > 0;
    }

    public String getConvID() { return convID; }
    public void setConvID(String convID) { this.convID = convID; }
    public String getVisitorid() { return visitorid; }
    public void setVisitorid(String visitorid) { this.visitorid = visitorid; }
    public String getChid() { return chid; }
    public void setChid(String chid) { this.chid = chid; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public Type getType() { return type; }
    public void setType(Type type) { this.type = type; }
    public String getRchatid() { return rchatid; }
    public void setRchatid(String rchatid) { this.rchatid = rchatid; }
    public String getVisitid() { return visitid; }
    public void setVisitid(String visitid) { this.visitid = visitid; }
    public String getPkid() { return pkid; }
    public void setPkid(String pkid) { this.pkid = pkid; }
    public String getDeptid() { return deptid; }
    public void setDeptid(String deptid) { this.deptid = deptid; }
    public String getDepartmentName() { return departmentName; }
    public void setDepartmentName(String departmentName) { this.departmentName = departmentName; }
    public String getQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public String getDraft() { return draft; }
    public void setDraft(String draft) { this.draft = draft; }
    public long getLastmsgtime() { return lastmsgtime; }
    public void setLastmsgtime(long lastmsgtime) { this.lastmsgtime = lastmsgtime; }
    public Message getLastMessage() { return lastMessage; }
    public void setLastMessage(Message lastMessage) { this.lastMessage = lastMessage; }
    public String getAttenderid() { return attenderid; }
    public void setAttenderid(String attenderid) { this.attenderid = attenderid; }
    public String getAttenderName() { return attenderName; }
    public void setAttenderName(String attenderName) { this.attenderName = attenderName; }
    public String getAttenderEmail() { return attenderEmail; }
    public void setAttenderEmail(String attenderEmail) { this.attenderEmail = attenderEmail; }
    public String getAttenderImgkey() { return attenderImgkey; }
    public void setAttenderImgkey(String attenderImgkey) { this.attenderImgkey = attenderImgkey; }
    public boolean isTriggeredChat() { return triggeredChat; }
    public void setTriggeredChat(boolean triggeredChat) { this.triggeredChat = triggeredChat; }
    public boolean isBotAttender() { return botAttender; }
    public void setBotAttender(boolean botAttender) { this.botAttender = botAttender; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public int getUnreadCount() { return unreadCount; }
    public void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }
    public int getQueuePosition() { return queuePosition; }
    public void setQueuePosition(int queuePosition) { this.queuePosition = queuePosition; }
    public long getQueueStartTime() { return queueStartTime; }
    public void setQueueStartTime(long queueStartTime) { this.queueStartTime = queueStartTime; }
    public long getQueueEndTime() { return queueEndTime; }
    public void setQueueEndTime(long queueEndTime) { this.queueEndTime = queueEndTime; }
    public long getWaitingTimerStartTime() { return waitingTimerStartTime; }
    public void setWaitingTimerStartTime(long waitingTimerStartTime) { this.waitingTimerStartTime = waitingTimerStartTime; }
    public Long getTimerStartTime() { return timerStartTime; }
    public void setTimerStartTime(Long timerStartTime) { this.timerStartTime = timerStartTime; }
    public Long getTimerEndTime() { return timerEndTime; }
    public void setTimerEndTime(Long timerEndTime) { this.timerEndTime = timerEndTime; }
    public Long getChatLastInitiatedTime() { return chatLastInitiatedTime; }
    public void setChatLastInitiatedTime(Long chatLastInitiatedTime) { this.chatLastInitiatedTime = chatLastInitiatedTime; }
    public Media getMedia() { return media; }
    public void setMedia(Media media) { this.media = media; }
    public Extras getExtras() { return extras; }
    public void setExtras(Extras extras) { this.extras = extras; }
}

/*
 * Holds one message text of an exercise, in a base language and nine language-suffixed variants,
 * each field bound by @SerializedName to the JSON key of the same name. Gson builds it through the
 * implicit no-argument constructor, so strings absent from the JSON stay empty and the id stays 0.
 * ExerciseEntity keeps these objects in its messages list, in the order of the JSON array.
 */
package com.belreza.antistress.alti.data.models;

import com.google.gson.annotations.SerializedName;

public final class MessageEntity {

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    /**
     * Returns the base-language text only. The suffixed getters below never fall back to it when
     * their own field is empty.
     */
    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * A primitive long, so it reads 0 rather than null when it was never set.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("message")
    private String message = "";

    @SerializedName("messageUA")
    private String messageUA = "";

    @SerializedName("messageDE")
    private String messageDE = "";

    @SerializedName("messageES")
    private String messageES = "";

    @SerializedName("messagePT")
    private String messagePT = "";

    @SerializedName("messagePL")
    private String messagePL = "";

    @SerializedName("messageFR")
    private String messageFR = "";

    @SerializedName("messageIT")
    private String messageIT = "";

    @SerializedName("messageTR")
    private String messageTR = "";

    @SerializedName("messageRU")
    private String messageRU = "";

    /**
     * Each accessor from here on reads or writes its one field directly and stores null if it is
     * given null.
     */
    public final String getMessageUA() {
        return this.messageUA;
    }

    public final void setMessageUA(String messageUA) {
        this.messageUA = messageUA;
    }

    public final String getMessageDE() {
        return this.messageDE;
    }

    public final void setMessageDE(String messageDE) {
        this.messageDE = messageDE;
    }

    public final String getMessageES() {
        return this.messageES;
    }

    public final void setMessageES(String messageES) {
        this.messageES = messageES;
    }

    public final String getMessagePT() {
        return this.messagePT;
    }

    public final void setMessagePT(String messagePT) {
        this.messagePT = messagePT;
    }

    public final String getMessagePL() {
        return this.messagePL;
    }

    public final void setMessagePL(String messagePL) {
        this.messagePL = messagePL;
    }

    public final String getMessageFR() {
        return this.messageFR;
    }

    public final void setMessageFR(String messageFR) {
        this.messageFR = messageFR;
    }

    public final String getMessageIT() {
        return this.messageIT;
    }

    public final void setMessageIT(String messageIT) {
        this.messageIT = messageIT;
    }

    public final String getMessageTR() {
        return this.messageTR;
    }

    public final void setMessageTR(String messageTR) {
        this.messageTR = messageTR;
    }

    public final String getMessageRU() {
        return this.messageRU;
    }

    public final void setMessageRU(String messageRU) {
        this.messageRU = messageRU;
    }
}

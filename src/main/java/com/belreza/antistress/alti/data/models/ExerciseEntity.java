/*
 * Holds one exercise as a mutable bean that Gson fills from JSON or writes to it, each annotated
 * field bound to the key named in its @SerializedName. An exercise carries an id, a duration in
 * seconds, an ordered list of MessageEntity items, and a name plus short description in several
 * languages: the base pair has no suffix and the others carry a two-letter suffix. The class has
 * only the implicit no-argument constructor, so Gson runs the field initializers first. Any key
 * missing from the JSON therefore keeps its empty-string, empty-list or zero default.
 */
package com.belreza.antistress.alti.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Every accessor reads or writes its field directly, with no validation and no copying, so a null
 * passed to a setter is stored as it is.
 */
public final class ExerciseEntity {

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Base-language short description, which is an empty string when the JSON has no
     * shortDescription key.
     */
    public final String getShortDescription() {
        return shortDescription;
    }

    public final void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public final String getShortDescriptionDE() {
        return shortDescriptionDE;
    }

    public final void setShortDescriptionDE(String shortDescriptionDE) {
        this.shortDescriptionDE = shortDescriptionDE;
    }

    /**
     * Duration as a whole number of seconds, for example 90 for a minute and a half, and 0 when
     * the JSON had no timeInSeconds key.
     */
    public final long getTimeInSeconds() {
        return this.timeInSeconds;
    }

    public final void setTimeInSeconds(long timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
    }

    /**
     * Returns the held list itself, not a copy. When nothing was set or parsed, this is Kotlin's
     * shared read-only empty list, and calling add or remove on it from Java throws
     * UnsupportedOperationException.
     */
    public final List<MessageEntity> getMessages() {
        return this.messages;
    }

    /**
     * Stores the caller's list by reference. To give an entity messages, pass a new list here
     * rather than adding to the default one.
     */
    public final void setMessages(List<MessageEntity> messages) {
        this.messages = messages;
    }

    /**
     * A primitive long with no initializer, so it stays 0 until it is set or parsed.
     */
    @SerializedName("id")
    private long id;

    /**
     * The base-language name, read from the JSON key name. The suffixed fields below hold the same
     * text for each other language.
     */
    @SerializedName("name")
    private String name = "";

    @SerializedName("nameUA")
    private String nameUA = "";

    @SerializedName("nameDE")
    private String nameDE = "";

    @SerializedName("timeInSeconds")
    private long timeInSeconds;

    /**
     * Starts as Kotlin's singleton empty list, so a freshly built entity, or one parsed without a
     * messages key, returns an empty list rather than null.
     */
    @SerializedName("messages")
    private List<MessageEntity> messages = EmptyList.INSTANCE;

    @SerializedName("shortDescription")
    private String shortDescription = "";

    @SerializedName("shortDescriptionUA")
    private String shortDescriptionUA = "";

    @SerializedName("shortDescriptionDE")
    private String shortDescriptionDE = "";

    @SerializedName("nameES")
    private String nameES = "";

    @SerializedName("shortDescriptionES")
    private String shortDescriptionES = "";

    @SerializedName("namePT")
    private String namePT = "";

    @SerializedName("shortDescriptionPT")
    private String shortDescriptionPT = "";

    @SerializedName("namePL")
    private String namePL = "";

    @SerializedName("shortDescriptionPL")
    private String shortDescriptionPL = "";

    @SerializedName("nameFR")
    private String nameFR = "";

    @SerializedName("shortDescriptionFR")
    private String shortDescriptionFR = "";

    @SerializedName("nameIT")
    private String nameIT = "";

    @SerializedName("shortDescriptionIT")
    private String shortDescriptionIT = "";

    @SerializedName("nameTR")
    private String nameTR = "";

    @SerializedName("shortDescriptionTR")
    private String shortDescriptionTR = "";

    @SerializedName("nameRU")
    private String nameRU = "";

    @SerializedName("shortDescriptionRU")
    private String shortDescriptionRU = "";

    private boolean isOpened = true;

    /**
     * Each per-language getter and setter from here on reads or writes exactly one field. None
     * falls back to the base name or description when the chosen language's text is empty.
     */
    public final String getNameUA() {
        return this.nameUA;
    }

    public final void setNameUA(String nameUA) {
        this.nameUA = nameUA;
    }

    public final String getNameDE() {
        return this.nameDE;
    }

    public final void setNameDE(String nameDE) {
        this.nameDE = nameDE;
    }

    public final String getShortDescriptionUA() {
        return this.shortDescriptionUA;
    }

    public final void setShortDescriptionUA(String shortDescriptionUA) {
        this.shortDescriptionUA = shortDescriptionUA;
    }

    public final String getNameES() {
        return this.nameES;
    }

    public final void setNameES(String nameES) {
        this.nameES = nameES;
    }

    public final String getShortDescriptionES() {
        return this.shortDescriptionES;
    }

    public final void setShortDescriptionES(String shortDescriptionES) {
        this.shortDescriptionES = shortDescriptionES;
    }

    public final String getNamePT() {
        return this.namePT;
    }

    public final void setNamePT(String namePT) {
        this.namePT = namePT;
    }

    public final String getShortDescriptionPT() {
        return this.shortDescriptionPT;
    }

    public final void setShortDescriptionPT(String shortDescriptionPT) {
        this.shortDescriptionPT = shortDescriptionPT;
    }

    public final String getNamePL() {
        return this.namePL;
    }

    public final void setNamePL(String namePL) {
        this.namePL = namePL;
    }

    public final String getShortDescriptionPL() {
        return this.shortDescriptionPL;
    }

    public final void setShortDescriptionPL(String shortDescriptionPL) {
        this.shortDescriptionPL = shortDescriptionPL;
    }

    public final String getNameFR() {
        return this.nameFR;
    }

    public final void setNameFR(String nameFR) {
        this.nameFR = nameFR;
    }

    public final String getShortDescriptionFR() {
        return this.shortDescriptionFR;
    }

    public final void setShortDescriptionFR(String shortDescriptionFR) {
        this.shortDescriptionFR = shortDescriptionFR;
    }

    public final String getNameIT() {
        return this.nameIT;
    }

    public final void setNameIT(String nameIT) {
        this.nameIT = nameIT;
    }

    public final String getShortDescriptionIT() {
        return this.shortDescriptionIT;
    }

    public final void setShortDescriptionIT(String shortDescriptionIT) {
        this.shortDescriptionIT = shortDescriptionIT;
    }

    public final String getNameTR() {
        return this.nameTR;
    }

    public final void setNameTR(String nameTR) {
        this.nameTR = nameTR;
    }

    public final String getShortDescriptionTR() {
        return this.shortDescriptionTR;
    }

    public final void setShortDescriptionTR(String shortDescriptionTR) {
        this.shortDescriptionTR = shortDescriptionTR;
    }

    public final String getNameRU() {
        return this.nameRU;
    }

    public final void setNameRU(String nameRU) {
        this.nameRU = nameRU;
    }

    public final String getShortDescriptionRU() {
        return this.shortDescriptionRU;
    }

    public final void setShortDescriptionRU(String shortDescriptionRU) {
        this.shortDescriptionRU = shortDescriptionRU;
    }

    public final boolean isOpened() {
        return this.isOpened;
    }

    public final void setOpened(boolean isOpened) {
        this.isOpened = isOpened;
    }
}

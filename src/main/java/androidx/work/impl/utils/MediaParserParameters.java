/*
 * Static wrappers around MediaParser.setParameter and advance, taking the parser as the first
 * argument. Most turn one flag on by passing true; the rest pass a caller-supplied value or the
 * string "hls". Each call only sets the named key on the given parser, so callers choose which
 * keys to apply and in what order.
 */
package androidx.work.impl.utils;

import android.media.MediaParser;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;

public abstract class MediaParserParameters {

    /**
     * setParameter matches keys as exact strings, so the differing case of mediaParser and
     * mediaparser across these literals is part of each key and must be kept as written.
     */
    public static void exposeChunkIndexAsMediaFormat(MediaParser _this) {
        _this.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", true);
    }

    public static void overrideInBandCaptionDeclarations(MediaParser _this) {
        _this.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", true);
    }

    public static void ignoreTsAvcStream(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
    }

    public static void ignoreTimestampOffset(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);
    }

    public static void includeSupplementalData(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }

    /**
     * Forwards to the parser unchanged; an IOException from reading the input propagates to the
     * caller.
     */
    public static void advance(MediaParser _this, MediaParser.SeekableInputReader inputReader) throws IOException {
        _this.advance(inputReader);
    }

    /**
     * Same key as the overload below; this one takes an ImmutableList and that one an ArrayList.
     */
    public static void exposeCaptionFormats(MediaParser _this, ImmutableList captionFormats) {
        _this.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    public static void setOverrideInBandCaptionDeclarations(MediaParser _this, Boolean override) {
        // Unlike overrideInBandCaptionDeclarations, which always passes true, this passes the caller's Boolean.
        _this.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", override);
    }

    /**
     * Java picks between this and the ImmutableList overload by the argument's static type; both
     * store the list under the same key.
     */
    public static void exposeCaptionFormats(MediaParser _this, ArrayList captionFormats) {
        _this.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    public static void ignoreTsSpliceInfoStream(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", true);
    }

    /**
     * The only wrapper here whose value is a string rather than a boolean or a list.
     */
    public static void setTsModeHls(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void ignoreTsAacStream(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
    }

    public static void eagerlyExposeTrackType(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
    }

    public static void setInBandCryptoInfo(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    public static void disableMatroskaCuesSeeking(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", true);
    }

    public static void exposeDummySeekMap(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.exposeDummySeekMap", true);
    }
}

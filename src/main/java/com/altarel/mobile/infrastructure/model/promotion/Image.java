/*
 * Holds one promotion image as read from JSON by Gson. Each field is bound to a snake_case JSON
 * key through @SerializedName and is read and written through plain getters and setters. The class
 * is Serializable, so it can be stored or passed with Java serialization.
 */
package com.altarel.mobile.infrastructure.model.promotion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Image implements Serializable {

    /**
     * A list of strings that starts null and stays null when the JSON has no "type" key, so
     * callers must check it before iterating.
     */
    @SerializedName("type")
    @Expose
    private List<String> type = null;
    @SerializedName("path")
    @Expose
    private String path;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON value holds: a String, Double,
     * Boolean, list, map or null.
     */
    @SerializedName("original_filename")
    @Expose
    private Object originalFilename;
    /**
     * Boxed Booleans, here and in deleted, so a missing key reads as null rather than false.
     */
    @SerializedName("uploaded")
    @Expose
    private Boolean uploaded;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("full_path")
    @Expose
    private String fullPath;

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Object getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(Object originalFilename) {
        this.originalFilename = originalFilename;
    }

    public Boolean getUploaded() {
        return uploaded;
    }

    public void setUploaded(Boolean uploaded) {
        this.uploaded = uploaded;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

}

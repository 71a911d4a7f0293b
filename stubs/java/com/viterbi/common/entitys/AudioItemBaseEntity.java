// Stand-in for the maker's base framework (com.viterbi.common), not served by any registry:
// one audio file of the device's media list, as the audio manager screen fills and shows it.
package com.viterbi.common.entitys;

/**
 * Holds one audio entry's id, location, title, duration, size, modification time, type and edit
 * flag as plain fields; artist and size can be set but never read back.
 */
public class AudioItemBaseEntity {
    private long id;
    private String url;
    private String title;
    private String artist;
    private String duration;
    private long size;
    private long lastModified;
    private String type;
    private boolean showEdit;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }
}

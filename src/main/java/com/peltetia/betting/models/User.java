/*
 * Describes an invitable user by id, name, league, proficiency level and picture URL, all read
 * through getters. writeToParcel and the Parcel constructor move the five fields in the same
 * order, the int first and then four strings, and CREATOR uses that constructor to rebuild a User
 * from a Parcel. The write order and the read order must stay in step; otherwise each value lands
 * in the wrong field.
 */
package com.peltetia.betting.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A friend who can be invited to a bet. Parcelable, since the chosen friends travel in a Bundle.
 */
public class User implements Parcelable {
    private int userId;
    private String name;
    private String leagueName;
    private String proficiencyLevel;
    private String profilePicURL;

    /**
     * Reads in exactly the order writeToParcel writes: the id, then name, leagueName,
     * proficiencyLevel and profilePicURL.
     */
    protected User(Parcel in) {
        userId = in.readInt();
        name = in.readString();
        leagueName = in.readString();
        proficiencyLevel = in.readString();
        profilePicURL = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels a User, including each element of
     * a parcelled User array such as the chosen friends.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getProficiencyLevel() {
        return proficiencyLevel;
    }

    public String getProfilePicURL() {
        return profilePicURL;
    }

    @Override
    public int describeContents() {
        // Zero, because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(name);
        dest.writeString(leagueName);
        dest.writeString(proficiencyLevel);
        dest.writeString(profilePicURL);
    }
}

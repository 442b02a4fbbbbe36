/*
 * Holds one summary record: a description, article quantity, numeric status and its name, a total,
 * a Datee value plus a date string, and a final-status flag. It implements Parcelable so it can
 * move between Android components. CREATOR and the Parcel constructor rebuild it from what
 * writeToParcel writes, in the same order. The Datee object and the formatter are not parceled, so
 * an unparceled record keeps only the dates string.
 */
package com.alnelix.mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Commande implements Parcelable {
    public static final Creator<Commande> CREATOR = new Creator<Commande>() {
        @Override
        public Commande createFromParcel(Parcel in) {
            return new Commande(in);
        }

        @Override
        public Commande[] newArray(int size) {
            return new Commande[size];
        }
    };
    /**
     * Each instance gets its own French-locale formatter with pattern yyyy/MMM/dd HH:mm, which
     * shows months as abbreviated French names. Field initializers run in every constructor, so
     * even an unparceled object has this default until setDateFormat or the nine-argument
     * constructor replaces it.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy/MMM/dd HH:mm", Locale.FRENCH);
    private String dis;
    private int qteArticle;
    private int status;
    private String statusname;
    private Double total;
    private Datee date;
    private String dates;
    private boolean statusfinal;

    /**
     * Reads dis, qteArticle, status, statusname, the total with its presence byte, dates and
     * statusfinal. date stays null because it is never written.
     */
    protected Commande(Parcel in) {
        dis = in.readString();
        qteArticle = in.readInt();
        status = in.readInt();
        statusname = in.readString();
        // A 0 byte marks a null total, so null survives the round trip instead of becoming 0.0.
        // Any other byte means a double follows.
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readDouble();
        }
        dates = in.readString();
        statusfinal = in.readByte() != 0;
    }

    /**
     * Takes status before qteArticle, the reverse of the nine-argument constructor, so positional
     * calls must follow this order. statusname stays null here.
     */
    public Commande(String dis, int status, int qteArticle, Double total, Datee date, String dates, boolean statusfinal) {
        this.dis = dis;
        this.status = status;
        this.qteArticle = qteArticle;
        this.total = total;
        this.date = date;
        this.dates = dates;
        this.statusfinal = statusfinal;
    }

    public Commande(String dis, int qteArticle, int status, String statusname, Double total, DateFormat dateFormat, Datee date, String dates, boolean statusfinal) {
        this.dis = dis;
        this.qteArticle = qteArticle;
        this.status = status;
        this.statusname = statusname;
        this.total = total;
        this.dateFormat = dateFormat;
        this.date = date;
        this.dates = dates;
        this.statusfinal = statusfinal;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public String getDates() {
        return dates;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    public boolean isStatusfinal() {
        return statusfinal;
    }

    public void setStatusfinal(boolean statusfinal) {
        this.statusfinal = statusfinal;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getDis() {
        return dis;
    }

    public int getStatus() {
        return status;
    }

    public int getQteArticle() {
        return qteArticle;
    }

    public Double getTotal() {
        return total;
    }

    public Datee getDate() {
        return date;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setQteArticle(int qteArticle) {
        this.qteArticle = qteArticle;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setDate(Datee date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dis);
        dest.writeInt(qteArticle);
        dest.writeInt(status);
        dest.writeString(statusname);
        if (total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(total);
        }
        dest.writeString(dates);
        // The boolean travels as one byte, 1 for true and 0 for false, which matches the != 0 test
        // on read.
        dest.writeByte((byte) (statusfinal ? 1 : 0));
    }
}

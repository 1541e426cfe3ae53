/*
 * Carries a view type code and four float values through an Android Parcel; the constructor reads
 * the fields in the same order writeToParcel writes them (one int, then four floats), and CREATOR
 * is the creator object the framework uses.
 */
package com.drarivex.lib;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ViewAttrsCreator;

public class ViewAttrs implements Parcelable {
   public static final Creator<ViewAttrs> CREATOR = new ViewAttrsCreator();
   public int viewType;
   public float firstValue;
   public float secondValue;
   public float thirdValue;
   public float fourthValue;

   /**
    * The reads must match writeToParcel field for field, so any new field has to be added to both
    * in the same position.
    */
   public ViewAttrs(Parcel in) {
      this.viewType = in.readInt();
      this.firstValue = in.readFloat();
      this.secondValue = in.readFloat();
      this.thirdValue = in.readFloat();
      this.fourthValue = in.readFloat();
   }

   /**
    * Zero means the parceled content holds no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.viewType);
      dest.writeFloat(this.firstValue);
      dest.writeFloat(this.secondValue);
      dest.writeFloat(this.thirdValue);
      dest.writeFloat(this.fourthValue);
   }
}

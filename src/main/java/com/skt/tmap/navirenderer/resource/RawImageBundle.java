/*
 * Reads uncompressed pixel images out of the single file described by a resource package of type
 * 5. open keeps that file open for random access. getBitmap seeks to an item's offset, reads its
 * bytes and copies them into a new ARGB_8888 bitmap, and close releases the file. getBitmap
 * returns null before open and after close.
 */
package com.skt.tmap.navirenderer.resource;

import android.graphics.Bitmap;

import com.skt.tmap.vsm.config.RawImageBundleResourceItem;
import com.skt.tmap.vsm.config.RawImageBundleResourcePackage;
import com.skt.tmap.vsm.config.ResourceItem;
import com.skt.tmap.vsm.config.ResourcePackage;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.List;

public class RawImageBundle {

  private RawImageBundleResourcePackage resourcePackage;
  private RandomAccessFile file;

  public void close() {
    if (file != null) {
      try {
        file.close();
      } catch (IOException ex) {
        // ignore
      }
      file = null;
      resourcePackage = null;
    }
  }

  public Bitmap getBitmap(String itemId) {
    if (file == null) {
      return null;
    }

    RawImageBundleResourceItem item = resourcePackage.imageItem(itemId);
    if (item == null) {
      return null;
    }
    Bitmap bitmap;
    try {
      // The bytes are copied as raw ARGB_8888 pixels, 4 bytes each, so a 34 by 34 item needs 4624
      // bytes.
      byte[] bytes = new byte[item.itemSize()];
      file.seek(item.fileOffset());
      int n = file.read(bytes);
      if (n == -1) {
        return null;
      }
      bitmap = Bitmap.createBitmap(item.width(), item.height(), Bitmap.Config.ARGB_8888);
      if (bitmap == null) {
        return null;
      }
      ByteBuffer buf = ByteBuffer.wrap(bytes);
      bitmap.copyPixelsFromBuffer(buf);
      // Density 320 makes the callers' 160 / density factor 0.5. Marking the bitmap
      // unpremultiplied tells Android the copied pixels are not premultiplied by alpha.
      bitmap.setDensity(320);
      bitmap.setPremultiplied(false);
    } catch (IllegalArgumentException | IOException e) {
      bitmap = null;
    }
    return bitmap;
  }

  public boolean isOpen() {
    return file != null;
  }

  public boolean open(ResourcePackage resourcePackage) {
    // A second open without close is refused, so the current file stays in use.
    if (file != null) {
      return false;
    }

    if (resourcePackage.packageType() != 5) {
      return false;
    }
    List<ResourceItem> items = resourcePackage.items();
    if (items.isEmpty()) {
      return false;
    }
    try {
      // Only the first item's path is opened. Every image is then located by offset within that
      // one file.
      file = new RandomAccessFile(items.get(0).fullPath(), "r");
    } catch (FileNotFoundException ex) {
      return false;
    }
    // The cast relies on every type-5 package being a RawImageBundleResourcePackage.
    this.resourcePackage = (RawImageBundleResourcePackage) resourcePackage;

    return true;
  }
}

/*
 * Either passes a resource through unchanged or turns an animated image's encoded data into a
 * byte-array resource. Type 0, used by the shared IDENTITY, returns its input. Any other type
 * follows the held image to its frame decoder's data buffer and wraps a byte array holding that
 * buffer's bytes from index 0 up to its limit.
 */
package app.codec;

import gif.AnimatedImage;
import gif.FrameSource;

import arrays.ArraySlice;

import bufferutil.BufferDefaults;

import bytes.ByteArrayResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import options.DecodeOptions;

import resource.ResourceHolder;

public final class BufferTransformImpl implements BufferTransform {
  public final int type;
  public static final BufferTransformImpl IDENTITY = new BufferTransformImpl(0);

  public BufferTransformImpl(int type) {
    this.type = type;
  }

  @Override
  public final ResourceHolder transform(ResourceHolder rawVector, DecodeOptions context) {
    switch (this.type) {
      case 0:
        return rawVector;

      default:
        ByteBuffer buffer;
        // Any non-zero type requires the holder to contain an AnimatedImage whose frame loader is
        // a FrameSource; other contents fail with ClassCastException. The read-only view has its
        // own position, so the decoder's buffer is not moved.
        buffer =
            ((FrameSource) ((AnimatedImage) rawVector.get()).state.frameLoader).decoder.data.asReadOnlyBuffer();
        // Reading the field makes sure the buffer helper class is initialized.
        int start = BufferDefaults.bufferSize;
        ArraySlice array = null;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
          byte[] backing = buffer.array();
          int offset = buffer.arrayOffset();
          int limit = buffer.limit();
          array = new ArraySlice(backing, offset, limit);
        }
        byte[] ndArray = null;
        copy:
        {
          if (array != null) {
            // The backing array is reused without a copy only when the slice starts at 0 and its
            // limit equals the array length; for example, a 64-byte array with limit 64 qualifies,
            // but limit 40 falls through to a copy.
            if (array.offset == 0) {
              if (array.limit == ((byte[]) array.data).length) {
                ndArray = buffer.array();
                break copy;
              }
            }
          }
          ByteBuffer readOnly = buffer.asReadOnlyBuffer();
          byte[] copied = new byte[readOnly.limit()];
          ((Buffer) readOnly).position(0);
          // Copies from index 0 up to the limit and ignores the earlier position; a limit of 100
          // gives a 100-byte array.
          readOnly.get(copied);
          ndArray = copied;
        }
        return new ByteArrayResource(ndArray);
    }
  }
}

/*
 * Maps one resource holder to another under the given decode options.
 */
package app.codec;

import options.DecodeOptions;

import resource.ResourceHolder;

public interface BufferTransform {

  ResourceHolder transform(ResourceHolder rawVector, DecodeOptions context);

}

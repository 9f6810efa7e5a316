// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (renamed C6.f_2): a thin
// sub-interface of the real one.
package C6

import kotlinx.serialization.descriptors.SerialDescriptor

interface f_2 : SerialDescriptor

/*
 * Holds the name of a sub-menu and converts it to and from a one-field structure with
 * kotlinx.serialization. The nested $serializer describes that structure with a single element,
 * subMenu, at index 0. deserialize collects the value plus a bitmask of the fields it saw and
 * passes both to the marker constructor, which rejects input lacking subMenu. serialize calls r on
 * the encoder, lets write$Self$app_liveRelease emit element 0 on the returned object, and then
 * calls k on it. Companion.serializer hands out the single $serializer instance.
 */
package com.zalletor.sga.home.menu;

import A6.e_2;

import C6.f_2;

import D3.d_2;

import D6.b_2;
import D6.c_2;

import E6.F_2;
import E6.e0_2;
import E6.g0_2;
import E6.o0_2;
import E6.t0_2;

import X.o_2;

import g6.j;

import kotlinx.serialization.UnknownFieldException;

@e_2
public final class MenuInputModel {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private final String subMenu;

    @S5.a_2
    public MenuInputModel(int seen, String subMenu, o0_2 serializationConstructorMarker) {
        // Bit 0 of seen records that subMenu was read. For example, seen 1 gives 1 & 1 == 1 and
        // the object is built, while seen 0 means the field was absent and the constructor throws
        // instead of finishing.
        if (1 != (seen & 1)) {
            e0_2.i(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.subMenu = subMenu;
    }

    public static final void write$Self$app_liveRelease(MenuInputModel menuInputModel, D6.a_2 objectSink, f_2 serialDescriptor) {
        t0_2 stringSerializer = t0_2.a;
        // subMenu goes out as element 0, the same index deserialize accepts and the only name
        // registered in the descriptor.
        objectSink.g(serialDescriptor, 0, menuInputModel.subMenu);
    }

    public final String getSubMenu() {
        return this.subMenu;
    }

    /**
     * Direct constructor for ordinary callers; it needs no seen-field bookkeeping.
     */
    public MenuInputModel(String subMenu) {
        this.subMenu = subMenu;
    }

    @S5.a_2
    public static final class $serializer implements F_2 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final g0_2 descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count 1 must stay in step with the one name registered on the next line
            // and with index 0 used by deserialize and write$Self.
            g0_2 pluginGeneratedSerialDescriptor = new g0_2("com.zalletor.sga.home.menu.MenuInputModel", $serializer, 1);
            pluginGeneratedSerialDescriptor.k("subMenu", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public A6.a_2[] childSerializers() {
            return new A6.a_2[]{d_2.x(t0_2.a)};
        }

        @Override
        public A6.a_2[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public MenuInputModel deserialize(b_2 decoder) {
            j.f("decoder", decoder);
            f_2 descriptor2 = getDescriptor();
            // Only decoders that are o_2 instances work here; any other decoder fails the cast
            // with ClassCastException.
            o_2 beginStructure = (o_2) decoder;
            j.f("descriptor", descriptor2);
            String subMenu = null;
            boolean reading = true;
            int seen = 0;
            // Reads element indices until the decoder returns -1. Index 0 stores subMenu and sets
            // bit 0, and any other index throws UnknownFieldException. If subMenu appears twice
            // the later value wins; if it never appears, seen stays 0 and the constructor rejects
            // it.
            while (reading) {
                int decodeElementIndex = beginStructure.n(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    t0_2 stringSerializer = t0_2.a;
                    subMenu = (String) beginStructure.o(descriptor2);
                    seen = 1;
                }
            }
            return new MenuInputModel(seen, subMenu, null);
        }

        public void serialize(c_2 valueWriter, MenuInputModel menuInputModel) {
            j.f("encoder", valueWriter);
            j.f("value", menuInputModel);
            f_2 descriptor2 = getDescriptor();
            D6.a_2 beginCollection = valueWriter.r(descriptor2);
            MenuInputModel.write$Self$app_liveRelease(menuInputModel, beginCollection, descriptor2);
            beginCollection.k(descriptor2);
        }

        @Override
        public void serialize(c_2 valueWriter, Object value) {
            serialize(valueWriter, (MenuInputModel) value);
        }

        private $serializer() {
        }

        @Override
        public f_2 getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public Companion(g6.e_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Every call returns the same shared $serializer.INSTANCE.
         */
        public final A6.a_2 serializer() {
            return $serializer.INSTANCE;
        }
    }
}

/*
 * ArrayList of ValidationError with overloads that route generic Object lookups and removals to
 * typed versions, a lookup by field name, and getMessage, which merges the error messages. Object
 * arguments that are not ValidationError instances give false or -1 instead of reaching the list.
 */
package com.zalletor.sga.directdebits;

import T5.l_2;

import g6.j;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ValidationErrors extends ArrayList<ValidationError> {

    public boolean contains(ValidationError next) {
        return super.contains(next);
    }

    public int indexOf(ValidationError next) {
        return super.indexOf(next);
    }

    public int lastIndexOf(ValidationError next) {
        return super.lastIndexOf(next);
    }

    public static final int $stable = 0;

    @Override
    public final boolean contains(Object next) {
        return next instanceof ValidationError ? this.contains((ValidationError)next) : false;
    }


    /**
     * Checks each error's field against key with j.a, returning true at the first match and false
     * once the iterator runs out; an empty list gives false without iterating.
     */
    public final boolean contains(String key) {
        j.f("key", key);
        boolean found;
        if (this.isEmpty()) {
            found = false;
        } else {
            Iterator<ValidationError> iterator = this.iterator();

            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while(!j.a(iterator.next().getField(), key));

            found = true;
        }
        return found;
    }

    /**
     * size() reaches the element count through this method, which calls super.size() so the call
     * does not loop back.
     */
    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object next) {
        return next instanceof ValidationError ? this.indexOf((ValidationError)next) : -1;
    }

    @Override
    public final int lastIndexOf(Object next) {
        return next instanceof ValidationError ? this.lastIndexOf((ValidationError)next) : -1;
    }



    public final String getMessage() {

        // Keep only the first error for each distinct message
        HashSet<String> seenMessages = new HashSet<>();
        ArrayList<ValidationError> messages = new ArrayList<>();

        Iterator<ValidationError> iterator = this.iterator();

        while(iterator.hasNext()) {
            ValidationError error = iterator.next();

            // HashSet.add returns false for a message already seen, so e.g. three missing-field
            // errors sharing one message keep only the first.
            if (seenMessages.add(error.getMessage())) {
                messages.add(error);
            }
        }

        // The deduplicated errors go to l_2.p0 together with a comparator on their order values,
        // compared through o4.a_2.k.
        List orderedMessages = (List) l_2.p0(messages, new Comparator<ValidationError>() {
            @Override
            public int compare(ValidationError a, ValidationError b) {
                return o4.a_2.k(a.getOrder(), b.getOrder());
            }
        });
        return l_2.i0((Iterable)orderedMessages, "\n\n", (CharSequence)null, (CharSequence)null, ValidationErrorMessageMapper.INSTANCE, 30)    ;
    }

    public boolean remove(ValidationError next) {
        return super.remove(next);
    }

    @Override
    public final ValidationError remove(int index) {
        return removeAt(index);
    }


    @Override
    public final boolean remove(Object next) {
        return next instanceof ValidationError ? this.remove((ValidationError)next) : false;
    }

    @Override
    public final int size() {
        return getSize();
    }

    /**
     * Calls super.remove(int) directly; going through this.remove(int) would call back into
     * removeAt and recurse.
     */
    public ValidationError removeAt(int next) {
        return super.remove(next);
    }
}

/*
 * Checks that a ViewBean's log is named after the bean's runtime class and is the logger that
 * LogManager holds under that name. A bean must also keep that same Logger after Java
 * serialization and restore. OrderBean and CustomerBean are minimal concrete beans whose create,
 * update and delete do nothing.
 */
package com.company.aionx.web.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.company.aion.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.logging.LogManager;

import org.junit.jupiter.api.Test;

class ViewBeanTest {

    static class OrderBean extends ViewBean<Object> {

        @Override
        public void create() {
        }

        @Override
        public void update() {
        }

        @Override
        public void delete() {
        }
    }

    static class CustomerBean extends OrderBean {
    }

    @Test
    void logIsNamedAfterTheConcreteBeanAndRegisteredOnce() {
        OrderBean order = new OrderBean();
        Logger first = order.log;
        assertEquals(OrderBean.class.getName(), first.getName());
        assertSame(first, LogManager.getLogManager().getLogger(first.getName()));
        // A second bean of the same class gets the same instance; first is kept in a local because
        // LogManager holds its loggers only weakly.
        assertSame(first, new OrderBean().log);
    }

    @Test
    void eachBeanKeepsItsOwnLogWhenAnotherIsBuiltOrItIsRestored() throws Exception {
        OrderBean order = new OrderBean();
        CustomerBean customer = new CustomerBean();
        assertEquals(OrderBean.class.getName(), order.log.getName());
        // The subclass gets a logger under its own name, so the name follows the runtime class,
        // not the class that declares log.
        assertEquals(CustomerBean.class.getName(), customer.log.getName());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(customer);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // assertSame only passes if the restored bean looks its logger up again under the same
            // name; a null or a newly built Logger would fail.
            assertSame(customer.log, ((CustomerBean) in.readObject()).log);
        }
    }
}

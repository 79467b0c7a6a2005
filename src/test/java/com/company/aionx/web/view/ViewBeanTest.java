package com.company.aionx.web.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.company.aion.Logger;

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

    @Test
    void logIsNamedAfterTheConcreteBeanAndRegisteredOnce() {
        new OrderBean();
        Logger first = ViewBean.log;
        assertEquals(OrderBean.class.getName(), first.getName());
        assertSame(first, LogManager.getLogManager().getLogger(first.getName()));
        new OrderBean();
        assertSame(first, ViewBean.log);
    }
}

package com.company.aionx.web.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
    void logIsNamedAfterTheConcreteBean() {
        new OrderBean();
        assertEquals(OrderBean.class.getName(), ViewBean.log.getName());
    }
}
